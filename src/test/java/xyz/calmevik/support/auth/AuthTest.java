/*
 * Tests the authorization value types: BasicToken parsing and building, Client conversion both
 * ways, BearerToken parsing and its static validate, and the fields DefaultLoginUser requires.
 * Each refusal case names the exact exception type expected.
 */
package xyz.calmevik.support.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import xyz.calmevik.support.auth.exception.AuthorizationClientException;
import xyz.calmevik.support.auth.exception.BasicTokenException;
import xyz.calmevik.support.auth.exception.BearerTokenException;
import xyz.calmevik.support.auth.exception.LoginUserException;

class AuthTest {

    @Test
    void basicTokenRoundTripsThroughClient() {
        // Username and password are decoded from the part after the Basic prefix.
        BasicToken token = new BasicToken("Basic YTpi");
        assertEquals("a", token.getUsername());
        assertEquals("b", token.getPassword());

        Client client = Client.fromBasicToken(token);
        assertEquals("a", client.getId());
        assertEquals("b", client.getSecret());
        // toBasicToken and the two-argument BasicToken constructor must give back the same header
        // that was parsed, so parsing and building round-trip.
        assertEquals("Basic YTpi", client.toBasicToken());
        assertEquals("Basic YTpi", new BasicToken("a", "b").getValue());
    }

    @Test
    void badBasicValuesAreRefused() {
        // Blank text, the Bearer scheme, a malformed encoded part and an empty password are each
        // refused at construction.
        assertThrows(BasicTokenException.class, () -> new BasicToken(" "));
        assertThrows(BasicTokenException.class, () -> new BasicToken("Bearer YTpi"));
        assertThrows(BasicTokenException.class, () -> new BasicToken("Basic YTpi="));
        assertThrows(BasicTokenException.class, () -> new BasicToken("a", ""));
        // "YWI=" decodes to "ab", which holds no user:password pair.
        assertThrows(AuthorizationClientException.class, () -> Client.fromBasicToken(new BasicToken("Basic YWI=")));
        // A null token is refused by Client with an exception instead of giving a null client.
        assertThrows(AuthorizationClientException.class, () -> Client.fromBasicToken(null));
    }

    @Test
    void bearerTokenIsParsedAndValidated() {
        assertEquals("abc", new BearerToken("Bearer abc").getToken());
        assertTrue(BearerToken.validate("Bearer abc"));
        // validate returns false, without throwing, for a token with an inner space and for null.
        assertFalse(BearerToken.validate("Bearer a b"));
        assertFalse(BearerToken.validate(null));
        // Unlike validate, the constructor throws on a wrong scheme or empty text.
        assertThrows(BearerTokenException.class, () -> new BearerToken("Basic abc"));
        assertThrows(BearerTokenException.class, () -> new BearerToken(""));
    }

    @Test
    void loginUserNeedsIdNameAndUsername() {
        DefaultLoginUser user = new DefaultLoginUser("1", "张三", null, "zhangsan", null, null, null);
        // Permissions passed as null read back as an empty list.
        assertEquals(List.of(), user.getPermissions());

        // A blank id, an empty name or a null username each stop construction.
        assertThrows(LoginUserException.class, () -> new DefaultLoginUser(" ", "张三", null, "zhangsan", null, null, null));
        assertThrows(LoginUserException.class, () -> new DefaultLoginUser("1", "", null, "zhangsan", null, null, null));
        assertThrows(LoginUserException.class, () -> new DefaultLoginUser("1", "张三", null, null, null, null, null));
    }
}
