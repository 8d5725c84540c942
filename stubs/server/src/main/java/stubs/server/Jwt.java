// Backend stand-in: its own small HS256 JSON Web Token signer and checker (javax.crypto), for the
// tokens auth/login/ and auth/token*/ issue and every other call presents.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Jwt {
    private static final Base64.Encoder ENCODER = Base64.getUrlEncoder().withoutPadding();
    private static final Base64.Decoder DECODER = Base64.getUrlDecoder();
    private final byte[] secret = new byte[32];

    public Jwt() {
        new SecureRandom().nextBytes(secret);
    }

    /** Signs {user_id, project_id, iat, exp, jti} with exp lifetimeSeconds from now. */
    public String issue(String userId, String projectId, long lifetimeSeconds) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("user_id", userId);
        claims.addProperty("project_id", projectId);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + lifetimeSeconds);
        claims.addProperty("jti", UUID.randomUUID().toString());
        String signingInput = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + encode(claims.toString());
        return signingInput + "." + ENCODER.encodeToString(sign(signingInput));
    }

    /** The claims of a well-signed, unexpired token, else null. */
    public JsonObject verify(String token) {
        try {
            String[] parts = token.split("\\.");
            if (parts.length != 3) return null;
            byte[] expected = sign(parts[0] + "." + parts[1]);
            if (!MessageDigest.isEqual(expected, DECODER.decode(parts[2]))) return null;
            JsonObject header = JsonParser.parseString(new String(DECODER.decode(parts[0]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"HS256".equals(header.get("alg").getAsString())) return null;
            JsonObject claims = JsonParser.parseString(new String(DECODER.decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000) return null;
            return claims;
        } catch (Exception e) {
            return null;
        }
    }

    /** HMAC-SHA256 of a value under this signer's secret, as hex (used for the user's intercom_hash). */
    public String hmacHex(String value) {
        StringBuilder hex = new StringBuilder();
        for (byte b : sign(value)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private byte[] sign(String input) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(input.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String json) {
        return ENCODER.encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
