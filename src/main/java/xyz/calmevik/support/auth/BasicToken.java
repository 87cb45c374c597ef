/*
 * Holds an HTTP Basic authorization header together with its username and password. It is built
 * either by parsing a header or by encoding a username and password into one. Both constructors
 * validate their input and throw BasicTokenException on failure, and all fields are final.
 */
package xyz.calmevik.support.auth;

import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import xyz.calmevik.support.auth.exception.BasicTokenException;
import xyz.calmevik.support.util.Assert;

public class BasicToken {




    private final String value;

    private final String username;

    private final String password;




    // Basic pattern
    private static final Pattern BASIC_PATTERN = Pattern.compile("^Basic\\s(.+)$");

    // username:password pattern
    private static final Pattern USERNAME_PASSWORD_PATTERN = Pattern.compile("(\\S+?):(\\S+)");




    public BasicToken(String value) {
        Assert.hasText(value, "Basic Token的值不能为空", BasicTokenException.class);
        // The value must be "Basic", one whitespace character, and only Base64 alphabet characters
        // to the end, so BASIC_PATTERN always matches afterwards.
        Assert.isTrue(value.matches("^Basic\\s[A-Za-z0-9+/=]+"), "Basic Token的值不合规", BasicTokenException.class);

        String[] usernamePassword = parseUsernamePassword(value);
        this.username = usernamePassword[0];
        this.password = usernamePassword[1];
        this.value = value;
    }

    public BasicToken(String username, String password) {
        Assert.hasText(username, "Basic Token的用户名不能为空", BasicTokenException.class);
        Assert.hasText(password, "Basic Token的密码不能为空", BasicTokenException.class);

        // Encoding uses the platform default charset, as does the decoding in
        // parseUsernamePassword, so the two round-trip on the same platform.
        this.value = "Basic " + Base64.getEncoder().encodeToString((username + ":" + password).getBytes());
        this.username = username;
        this.password = password;
    }




    public String getValue() {
        return value;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }




    private String[] parseUsernamePassword(String value) {
        Matcher basicMatcher = BASIC_PATTERN.matcher(value);
        if (basicMatcher.find()) {
            try {
                String usernamePassword = new String(Base64.getDecoder().decode(basicMatcher.group(1)));
                // find() takes the first pair without whitespace. Group 1 is lazy, so "a:b:c"
                // gives username "a" and password "b:c".
                Matcher usernamePasswordMatcher = USERNAME_PASSWORD_PATTERN.matcher(usernamePassword);
                if (usernamePasswordMatcher.find()) {
                    // Group 2 stops at whitespace, so decoded "a:b c" gives password "b".
                    return new String[]{usernamePasswordMatcher.group(1), usernamePasswordMatcher.group(2)};
                }
            } catch (IllegalArgumentException e) {
                // Input such as "Basic a" passes the alphabet check but cannot be decoded, so it
                // is reported as a BasicTokenException.
                throw new BasicTokenException("token不是有效的Base64字符串");
            }
        }

        // This is reached when the decoded text has no colon between non-whitespace runs, such as
        // "user", and then both username and password are null.
        return new String[]{null, null};
    }




}
