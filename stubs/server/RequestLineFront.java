// Stand-in for the app's own REST server (not served here): the listening socket in front of the JDK HTTP server.
// The app sends some characters raw in its query strings (the power filter's power_range=60|120); the JDK server
// refuses such a request line with 400 (java.net.URI rejects them), where the app's own server takes it. This front
// percent-encodes those characters in the request line and hands the connection on to the HTTP server unchanged
// otherwise (the server answers one request per connection).
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

final class RequestLineFront {
    /** The characters java.net.URI takes in a request target as they are (besides letters and digits). */
    private static final String URI_CHARS = "-._~:/?#[]@!$&'()*+,;=%";

    private final ServerSocket socket;
    private final int backendPort;
    private final Thread acceptor;
    private volatile boolean closed;

    RequestLineFront(InetSocketAddress address, int backendPort) throws IOException {
        this.backendPort = backendPort;
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(address);
        acceptor = daemon(this::acceptLoop, "stub-server-front");
    }

    int port() {
        return socket.getLocalPort();
    }

    /** Returns once the port is free: the socket stays bound until the thread blocked in accept() has left it. */
    void close() {
        closed = true;
        try {
            socket.close();
            acceptor.join();
        } catch (IOException ignored) {
            // already closed
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
        return t;
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket c = socket.accept();
                daemon(() -> serve(c), "stub-server-conn");
            } catch (IOException e) {
                if (closed) {
                    return;
                }
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client; Socket b = new Socket(InetAddress.getLoopbackAddress(), backendPort)) {
            InputStream in = c.getInputStream();
            OutputStream toBackend = b.getOutputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int x;
            while ((x = in.read()) != -1) {
                line.write(x);
                if (x == '\n') {
                    break;
                }
            }
            toBackend.write(encodeTarget(line.toByteArray()));
            toBackend.flush();
            daemon(() -> {
                try {
                    in.transferTo(toBackend);
                    b.shutdownOutput();
                } catch (IOException ignored) {
                    // the exchange ended
                }
            }, "stub-server-conn-up");
            b.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException ignored) {
            // the client or the server closed the connection
        }
    }

    /** The request line with the bytes of its target (between the first two spaces) that URI refuses percent-encoded. */
    static byte[] encodeTarget(byte[] line) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(line.length + 16);
        int spaces = 0;
        for (byte v : line) {
            int ch = v & 0xff;
            if (ch == ' ') {
                spaces++;
            }
            boolean inTarget = spaces == 1 && ch != ' ';
            if (inTarget && !(Character.isLetterOrDigit(ch) && ch < 0x80) && URI_CHARS.indexOf(ch) < 0) {
                out.write('%');
                out.write(Character.toUpperCase(Character.forDigit(ch >> 4, 16)));
                out.write(Character.toUpperCase(Character.forDigit(ch & 0xf, 16)));
            } else {
                out.write(ch);
            }
        }
        return out.toByteArray();
    }
}
