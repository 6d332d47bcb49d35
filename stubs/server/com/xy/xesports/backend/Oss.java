// Stand-in for the app's backend server: STS tokens, and the Aliyun OSS PutObject/GetObject endpoint they name.
package com.xy.xesports.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * POST storage/v1/sts-token answers an OssBean whose sts_endpoint is "http://{@value #HOST}", an
 * Aliyun-like name that no DNS knows: the SDK then sends PUT http://{bucket}.{@value #HOST}/{key},
 * signed "OSS ...", and {@link #route} has the JVM's proxy selector send it to this server, which
 * stores the file in {@link State#uploads}. (The server's own address won't do: the SDK takes a
 * name or address that resolves, under Robolectric, for an IP and then sends a null Host header,
 * as the app never calls ClientConfiguration.setIpWithHeader.) PUT /{bucket}/{key} is taken too.
 */
final class Oss {
    private Oss() {
    }

    static void register(Backend b) {
        // SysService.getStsToken(user_id, type): OssBean
        b.auth("POST", "storage/v1/sts-token", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("access_key", "STS.local" + r.uid());
            o.addProperty("access_secret", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("security_token", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("sts_endpoint", "http://" + HOST);
            o.addProperty("sts_bucket", r.state.ossBucket);
            o.addProperty("expiration", State.now() / 1000 + 3600);
            return o;
        });
    }

    /** The OSS endpoint's name in the STS token. */
    static final String HOST = "oss-local.aliyuncs.com";
    private static volatile InetSocketAddress server;

    /**
     * Sends the HTTP requests for {@value #HOST} and its subdomains to the server at the address
     * (as to an HTTP proxy, so no DNS lookup is made); other requests go as before. OkHttp clients
     * take the default selector when built, so this is installed before the first OSS client.
     */
    static synchronized void route(InetSocketAddress address) {
        server = address;
        ProxySelector before = ProxySelector.getDefault();
        if (before instanceof OssRoute) {
            return;
        }
        ProxySelector.setDefault(new OssRoute(before));
    }

    private static final class OssRoute extends ProxySelector {
        private final ProxySelector before;

        OssRoute(ProxySelector before) {
            this.before = before;
        }

        @Override
        public List<Proxy> select(URI uri) {
            if (uri.getHost() != null && uri.getHost().endsWith(HOST)) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, server));
            }
            return before == null ? Collections.singletonList(Proxy.NO_PROXY) : before.select(uri);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            if (before != null) {
                before.connectFailed(uri, sa, ioe);
            }
        }
    }

    /** Whether the request is signed as the OSS SDK signs (Authorization "OSS key:signature"). */
    static boolean signed(Req r) {
        String auth = r.headers.getFirst("Authorization");
        return auth != null && auth.startsWith("OSS ");
    }

    /** PUT /[{bucket}/]{key} stores the bytes; GET /[{bucket}/]{key} gives them back. */
    static Object object(Req r) throws Exception {
        String key = r.path.startsWith(r.state.ossBucket + "/") ? r.path.substring(r.state.ossBucket.length() + 1) : r.path;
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
