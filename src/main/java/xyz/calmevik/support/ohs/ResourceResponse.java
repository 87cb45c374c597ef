/*
 * Fixed code and message pairs for response outcomes. body() builds a new mutable body on each
 * call, so editing one body never affects the constants or other bodies.
 */
package xyz.calmevik.support.ohs;

public enum ResourceResponse {
    /**
     * 成功响应
     */
    SUCCEEDED("0", "成功"),
    /**
     * 失败响应
     */
    FAILED("400", "失败"),
    /**
     * 内部错误响应
     */
    ERROR("500", "内部错误"),
    ;
    private final String code;
    private final String msg;

    ResourceResponse(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ResourceResponseBody body() {
        return new DefaultResourceResponseBody(code, msg);
    }
}
