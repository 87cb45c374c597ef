/*
 * Client credentials made of an id and a secret, both of which must have text. They convert to and
 * from the Basic authorization header form through BasicToken.
 */
package xyz.calmevik.support.auth;

import xyz.calmevik.support.auth.exception.AuthorizationClientException;
import xyz.calmevik.support.util.Assert;

public class Client {




    private final String id;

    private final String secret;




    public Client(String id, String secret) {
        Assert.hasText(id, "Client的id不能为空", AuthorizationClientException.class);
        Assert.hasText(secret, "Client的secret不能为空", AuthorizationClientException.class);
        this.id = id;
        this.secret = secret;
    }




    public static Client fromBasicToken(BasicToken basicToken) {
        Assert.notNull(basicToken, "构建Client的basicToken不能为空", AuthorizationClientException.class);
        // Token parts that are null or blank fail the constructor checks and raise
        // AuthorizationClientException.
        return new Client(basicToken.getUsername(), basicToken.getPassword());
    }

    public String toBasicToken() {
        // The header is encoded afresh on each call: id "a" with secret "b" gives "Basic YTpi".
        return new BasicToken(this.id, this.secret).getValue();
    }




    public String getId() {
        return id;
    }

    public String getSecret() {
        return secret;
    }




}
