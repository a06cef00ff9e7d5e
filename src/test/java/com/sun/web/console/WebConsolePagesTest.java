/*
 * Starts the example web console host on a free port and drives its login and launch pages over
 * plain HTTP with redirects turned off, so each redirect is checked by its status and Location
 * path. Browser keeps the JSESSIONID and tokenID cookies between requests, requires every tokenID
 * cookie to carry Secure, and posts the JSF view state back with the login form. The tests cover
 * login outcomes and the refusal of old browsers, then the per-user application list and how
 * launching a tile redirects or opens a window.
 */
package com.sun.web.console;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.management.services.WebConsoleRoot;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import webhost.WebConsoleHost;

/** The login and launch pages on the example host, on a free loopback port, as a browser uses them. */
@ExtendWith(WebConsoleRoot.class)
class WebConsolePagesTest {

    static Server server;
    static String base;
    /**
     * Redirects are never followed, so tests can assert the 302 and its target themselves.
     */
    static final HttpClient http = HttpClient.newBuilder()
        .followRedirects(HttpClient.Redirect.NEVER).build();

    @BeforeAll
    static void start() throws Exception {
        WebConsoleRoot.root();
        // Port 0 asks for any free port, and the real port is read from the first connector.
        server = WebConsoleHost.start(0);
        base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    /** One browser: its cookies (the secure tokenID cookie too, as over HTTPS). */
    static class Browser {
        /**
         * session holds the whole name=value pair and is empty until the server sets it. token
         * holds only the tokenID value.
         */
        String session = "";
        String token = null;
        /**
         * Tests swap in an old agent to trigger the unsupported-browser redirect.
         */
        String agent = "Mozilla/5.0 (X11; Linux x86_64)";

        HttpResponse<String> get(String path) throws Exception {
            return send(HttpRequest.newBuilder(URI.create(base + path)).GET());
        }

        HttpResponse<String> post(String path, String form) throws Exception {
            return send(HttpRequest.newBuilder(URI.create(base + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)));
        }

        HttpResponse<String> send(HttpRequest.Builder b) throws Exception {
            b.header("User-Agent", agent);
            // tokenID is sent even though this is plain HTTP, as a browser would send it after
            // receiving it over HTTPS.
            String cookies = session + (token == null ? "" : "; tokenID=" + token);
            if (!cookies.isEmpty()) {
                b.header("Cookie", cookies);
            }
            HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
            // Only the text before the first semicolon is kept, so attributes such as Path are
            // dropped.
            for (String c : r.headers().allValues("Set-Cookie")) {
                if (c.startsWith("JSESSIONID=")) {
                    session = c.split(";")[0];
                } else if (c.startsWith("tokenID=")) {
                    assertTrue(c.contains("Secure"), c);
                    token = c.split(";")[0].substring("tokenID=".length());
                }
            }
            return r;
        }

        /** Submits the login page's form. */
        HttpResponse<String> login(String page, String user, String password) throws Exception {
            // The view state comes from the page fetched just before. The form field names encode
            // the colon as %3A.
            Matcher m = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]+)\"")
                .matcher(page);
            assertTrue(m.find(), page);
            // User and password are sent without encoding, so they must be plain form-safe text.
            return post("/console/faces/jsp/login/Login.jsp", "login%3Auser=" + user
                + "&login%3Apassword=" + password + "&login%3Asubmit=Log+In&login_SUBMIT=1"
                + "&javax.faces.ViewState=" + URLEncoder.encode(m.group(1), "UTF-8"));
        }
    }

    static String location(HttpResponse<String> r) {
        // Only the path of Location is compared, ignoring scheme, host and port.
        return URI.create(r.headers().firstValue("Location").get()).getPath();
    }

    @Test
    void loginSetsTheTokenCookieRefusesAWrongPasswordAndOldBrowsers() throws Exception {
        Browser b = new Browser();
        HttpResponse<String> page = b.get("/console/faces/jsp/login/BeginLogin.jsp");
        assertEquals(200, page.statusCode());
        // A wrong password returns a page rather than a redirect, and no tokenID is set. That
        // page's view state is reused for the second attempt.
        HttpResponse<String> wrong = b.login(page.body(), "alice", "nope");
        assertEquals(200, wrong.statusCode());
        assertTrue(wrong.body().contains("Authentication failed"), wrong.body());
        assertEquals(null, b.token);
        HttpResponse<String> right = b.login(wrong.body(), "alice", "alice-pw");
        assertEquals(302, right.statusCode());
        assertEquals("/console/launch/Launch", location(right));
        assertTrue(b.token != null);

        Browser old = new Browser();
        // A Mozilla/4 agent is redirected from the login page to the unsupported-browser page,
        // which still loads for it.
        old.agent = "Mozilla/4.76 [en] (X11; U; Linux 2.4.2 i686)";
        HttpResponse<String> refused = old.get("/console/faces/jsp/login/BeginLogin.jsp");
        assertEquals("/console/faces/jsp/login/UnsupportedBrowser.jsp", location(refused));
        String text = old.get("/console/faces/jsp/login/UnsupportedBrowser.jsp").body();
        assertTrue(text.contains("Unsupported browser"), text);
    }

    @Test
    void launchPageListsTheUsersApplicationsByCategoryAndOpensThem() throws Exception {
        Browser b = new Browser();
        // Before login, the launch page redirects to the start of the login.
        assertEquals("/console/faces/jsp/login/BeginLogin.jsp",
            location(b.get("/console/launch/Launch")));
        b.login(b.get("/console/faces/jsp/login/BeginLogin.jsp").body(), "alice", "alice-pw");
        String launch = b.get("/console/launch/Launch").body();
        // Categories appear as adjacent table headers, Storage then Users, with an application
        // link in each column.
        assertTrue(launch.matches("(?s).*<th[^>]*>Storage</th><th[^>]*>Users</th>.*"), launch);
        assertTrue(launch.contains(">Disk Usage</a></td><td><a"), launch);
        assertTrue(launch.contains(">User Accounts</a>"), launch);

        // Captures the launch link up to Href2= and leaves out its escaped inPage=true, so the
        // same tile can be requested with either inPage value.
        Matcher m = Pattern.compile("href=\"(Launch\\?[^\"]*Href2=)&amp;inPage=true\"")
            .matcher(launch);
        assertTrue(m.find(), launch);
        // inPage=true redirects to the application's URL, while inPage=false returns a page that
        // opens it with window.open.
        HttpResponse<String> open = b.get("/console/launch/" + m.group(1) + "&inPage=true");
        assertEquals(302, open.statusCode());
        assertEquals("/users/index.html", location(open));
        String newWindow = b.get("/console/launch/" + m.group(1) + "&inPage=false").body();
        assertTrue(newWindow.contains("window.open('/users/index.html'"), newWindow);
        // a tile that is not on the page redirects nowhere
        assertTrue(b.get("/console/launch/Launch?Launch.LaunchTiledView%5B99%5D.Href=&inPage=true")
            .headers().firstValue("Location").isEmpty());

        // bob may use neither application
        Browser bob = new Browser();
        // bob's login succeeds and redirects to the launch page, but that page lists neither
        // application.
        assertEquals("/console/launch/Launch", location(bob.login(
            bob.get("/console/faces/jsp/login/BeginLogin.jsp").body(), "bob", "bob-pw")));
        String none = bob.get("/console/launch/Launch").body();
        assertTrue(!none.contains("Disk Usage") && !none.contains("User Accounts"), none);
    }
}
