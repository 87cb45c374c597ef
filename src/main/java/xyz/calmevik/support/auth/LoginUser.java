package xyz.calmevik.support.auth;

import java.util.List;

/**
 * Read-only view of the authenticated user. DefaultLoginUser ensures id, name and username are
 * non-blank and permissions non-null.
 */
public interface LoginUser {




    /**
     * 获取登录用户的唯一标识
     *
     * @return 登录用户的唯一标识
     */
    String getId();

    /**
     * 获取登录用户的姓名
     *
     * @return 登录用户的姓名
     */
    String getName();

    /**
     * 获取登录用户的性别
     *
     * @return 登录用户的性别
     */
    String getGender();

    /**
     * 获取登录用户的用户名
     *
     * @return 登录用户的用户名
     */
    String getUsername();

    /**
     * 获取登录用户的手机号
     *
     * @return 登录用户的手机号
     */
    String getCellphoneNumber();

    /**
     * 获取登录用户的邮箱
     *
     * @return 登录用户的邮箱
     */
    String getEmail();

    /**
     * 获取登录用户的权限
     *
     * @return 登录用户的权限
     */
    List<String> getPermissions();




}
