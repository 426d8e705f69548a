// Stand-in for the hosts the app downloads audio from (no outside host is reached): a plain static
// file server on 127.0.0.1 over a folder of placeholder audio (stubs/fileserver/files by default).
// The setting "fileserver.hosts" names the address hosts it answers for; local() points them here.
package fileserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;

public final class FileServer {
    private static HttpServer server;

    private FileServer() {
    }

    /** Starts the server once, on a free port of 127.0.0.1, over the folder; returns its address. */
    public static synchronized String start(File folder) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                File file = new File(folder, exchange.getRequestURI().getPath());
                boolean found = file.isFile() && file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
                exchange.sendResponseHeaders(found ? 200 : 404, found ? file.length() : -1);
                if (found) try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file.toPath(), out);
                }
                exchange.close();
            });
            server.start();
        }
        return address();
    }

    private static String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The address on this server for an app address whose host the setting names; others as they are. */
    public static synchronized String local(String address) {
        URI uri = URI.create(address);
        String hosts = System.getProperty("fileserver.hosts", "files.example,203.0.113.10,127.0.0.1:8089");
        if (server == null || !Arrays.asList(hosts.split(",")).contains(uri.getRawAuthority())) return address;
        return address() + uri.getRawPath();
    }
}
