package xyz.calmevik.support.ohs;

/**
 * Setters return the body itself so calls can be chained.
 */
public interface ResourceResponseBody {
    String getCode();

    String getMsg();

    ResourceResponseBody setMsg(String msg);

    Object getData();

    ResourceResponseBody setData(Object data);

    /**
     * 向数据部分结果集放入键值对，若数据部分原本不是集合，则会使其成为可填充的集合
     *
     * @param key   键
     * @param value 值
     * @return 响应结果体
     */
    ResourceResponseBody putData(String key, Object value);
}
