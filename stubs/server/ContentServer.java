// Stand-in for the app's content servers: serves the files of a folder by request path over HTTPS on this
// machine, 404 for a missing file, with the key in stubs/links.p12. Its proxy port tunnels each CONNECT,
// whatever host it names, to that server and closes any other request.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ContentServer implements HttpHandler
{
    private final Path folder;
    private final ServerSocket proxy;
    private final HttpsServer https;

    public ContentServer(Path folder, int proxyPort) throws Exception
    {
        this.folder = folder.toAbsolutePath().normalize();
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("stubs/links.p12")))
        {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this);
        https.start();
        proxy = new ServerSocket(proxyPort, 50, InetAddress.getLoopbackAddress());
        new Thread(this::accept).start();
    }

    private void accept()
    {
        try
        {
            while (true)
            {
                Socket client = proxy.accept();
                new Thread(() -> tunnel(client)).start();
            }
        }
        catch (IOException closed)
        {
        }
    }

    private void tunnel(Socket client)
    {
        try (client; Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort()))
        {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            for (int c; !head.toString().endsWith("\r\n\r\n") && (c = in.read()) >= 0; )
            {
                head.append((char) c);
            }
            if (head.toString().startsWith("CONNECT "))
            {
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes());
                new Thread(() -> copy(server, client)).start();
                copy(client, server);
            }
        }
        catch (IOException closed)
        {
        }
    }

    private static void copy(Socket from, Socket to)
    {
        try
        {
            from.getInputStream().transferTo(to.getOutputStream());
        }
        catch (IOException closed)
        {
        }
        finally
        {
            try { to.close(); } catch (IOException closed) { }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException
    {
        Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (file.startsWith(folder) && Files.isRegularFile(file))
        {
            byte[] body = Files.readAllBytes(file);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        else
        {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }

    public void stop()
    {
        try { proxy.close(); } catch (IOException closed) { }
        https.stop(0);
    }
}
