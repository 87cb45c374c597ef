/*
 * Mutable body built by ResourceResponse.body(). The code is fixed, the message and data can
 * change, and the setters return this for chaining.
 */
package xyz.calmevik.support.ohs;

import java.util.HashMap;
import java.util.Map;

class DefaultResourceResponseBody implements ResourceResponseBody {
    private final String code;
    private String msg;
    private Object data;

    DefaultResourceResponseBody(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public ResourceResponseBody setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public ResourceResponseBody setData(Object data) {
        this.data = data;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResourceResponseBody putData(String key, Object value) {
        // Data that is not a HashMap, such as a list set through setData, is discarded for a new
        // map, so mixing setData and putData keeps only the map entries.
        if (!(data instanceof HashMap)) {
            data = new HashMap<String, Object>();
        }
        ((Map<String, Object>) data).put(key, value);
        return this;
    }
}
