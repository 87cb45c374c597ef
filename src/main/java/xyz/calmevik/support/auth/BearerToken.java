/*
 * Parses and validates an HTTP Bearer authorization header, keeping both the whole header and the
 * token after the scheme.
 */
package xyz.calmevik.support.auth;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import xyz.calmevik.support.auth.exception.BearerTokenException;
import xyz.calmevik.support.util.Assert;
import xyz.calmevik.support.util.StringUtils;

public class BearerToken {




    private final String value;

    private final String token;




    // Bearer pattern
    private static final Pattern PATTERN = Pattern.compile("^Bearer\\s(.+)$");




    public BearerToken(String value) {
        Assert.hasText(value, "Bearer Token的值不能为空", BearerTokenException.class);
        Assert.isTrue(BearerToken.validate(value), "Bearer Token的值不合规", BearerTokenException.class);

        Matcher matcher = PATTERN.matcher(value);
        // validate has already required one whitespace character followed by non-whitespace to the
        // end, so find matches and the token is the text after that whitespace.
        this.token = matcher.find() ? matcher.group(1) : null;
        this.value = value;
    }




    public String getValue() {
        return value;
    }

    public String getToken() {
        return token;
    }




    /**
     * Returns false instead of throwing for null, blank or malformed values, such as a lowercase
     * scheme or a token that contains spaces.
     */
    public static boolean validate(String value) {
        if (StringUtils.isNotBlank(value)) {
            return value.matches("^Bearer\\s\\S+");
        }
        return false;
    }




}
