// Stand-in for the app's backend server: STS tokens, and the Aliyun OSS PutObject/GetObject endpoint they name.
package com.xy.xesports.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * POST storage/v1/sts-token answers an OssBean whose sts_endpoint is this server
 * ("http://127.0.0.1:PORT", an IP, so the OSS SDK uses path-style URLs): the SDK then sends
 * PUT /{bucket}/{key} with the file, which is stored in {@link State#uploads}.
 */
final class Oss {
    private Oss() {
    }

    static void register(Backend b) {
        // SysService.getStsToken(user_id, type): OssBean
        b.auth("POST", "storage/v1/sts-token", r -> {
            String base = r.state.baseUrl.endsWith("/")
                    ? r.state.baseUrl.substring(0, r.state.baseUrl.length() - 1) : r.state.baseUrl;
            JsonObject o = new JsonObject();
            o.addProperty("access_key", "STS.local" + r.uid());
            o.addProperty("access_secret", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("security_token", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("sts_endpoint", base);
            o.addProperty("sts_bucket", r.state.ossBucket);
            o.addProperty("expiration", State.now() / 1000 + 3600);
            return o;
        });
    }

    /** PUT /{bucket}/{key} stores the bytes; GET /{bucket}/{key} gives them back. */
    static Object object(Req r) throws Exception {
        String key = r.path.substring(r.state.ossBucket.length() + 1);
        if (r.method.equals("PUT")) {
            r.state.uploads.put(key, r.bytes);
            Backend.log("OSS stored " + key + " (" + r.bytes.length + " bytes)");
            return new Backend.Raw(new byte[0], "application/xml")
                    .header("ETag", "\"" + md5Hex(r.bytes) + "\"")
                    .header("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        }
        byte[] data = r.state.uploads.get(key);
        if (data == null) {
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message></Error>";
            throw new NotFound(xml.getBytes(StandardCharsets.UTF_8));
        }
        return new Backend.Raw(data, "application/octet-stream")
                .header("ETag", "\"" + md5Hex(data) + "\"");
    }

    /** A missing object: answered with HTTP 404 and the OSS error XML. */
    static final class NotFound extends RuntimeException {
        final byte[] xml;

        NotFound(byte[] xml) {
            super("NoSuchKey");
            this.xml = xml;
        }
    }

    private static String md5Hex(byte[] data) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(data);
        StringBuilder sb = new StringBuilder();
        for (byte x : d) {
            sb.append(String.format("%02X", x));
        }
        return sb.toString();
    }
}
