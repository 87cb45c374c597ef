/*
 * Value object implementing LoginUser. The constructor checks the required identity fields,
 * throwing LoginUserException if any is missing, and stores every value in a final field that a
 * plain getter returns.
 */
package xyz.calmevik.support.auth;

import java.util.Collections;
import java.util.List;

import xyz.calmevik.support.auth.exception.LoginUserException;
import xyz.calmevik.support.util.Assert;

public class DefaultLoginUser implements LoginUser {




    private final String id;

    private final String name;

    private final String gender;

    private final String username;

    private final String cellphoneNumber;

    private final String email;

    private final List<String> permissions;




    public DefaultLoginUser(String id, String name, String gender, String username, String cellphoneNumber, String email, List<String> permissions) {
        Assert.hasText(id, "登录用户的唯一标识不能为空", LoginUserException.class);
        Assert.hasText(name, "登录用户的姓名不能为空", LoginUserException.class);
        // Id, name and username need text; gender, cellphone number and email may be null or
        // blank.
        Assert.hasText(username, "登录用户的用户名不能为空", LoginUserException.class);
        if (permissions == null) {
            // Null permissions become an empty immutable list, so getPermissions never returns
            // null.
            permissions = Collections.emptyList();
        }

        this.id = id;
        this.name = name;
        this.gender = gender;
        this.username = username;
        this.cellphoneNumber = cellphoneNumber;
        this.email = email;
        // The list is kept as passed rather than copied, so later changes to the caller's list
        // show through getPermissions.
        this.permissions = permissions;
    }




    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getGender() {
        return this.gender;
    }

    @Override
    public String getUsername() {
        return this.username;
    }

    @Override
    public String getCellphoneNumber() {
        return this.cellphoneNumber;
    }

    @Override
    public String getEmail() {
        return this.email;
    }

    @Override
    public List<String> getPermissions() {
        return this.permissions;
    }




}
