/*
 * Starts the application as separate JVM processes, with settings passed as system properties, and
 * checks its behaviour over HTTP and in its output. One configured instance on port 18081 serves
 * most tests, while tests needing their own settings start processes on 18082 and 18083.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.*;

import java.net.*;
import java.net.http.*;
import java.util.*;

import org.junit.jupiter.api.*;

class ApplicationImplTest {

    static Process app;

    /**
     * Each setting gets the quarkus. prefix, so http.cors=true becomes -Dquarkus.http.cors=true.
     */
    static Process start(int port, String... settings) throws Exception {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "-Dquarkus.http.port=" + port));
        for (String setting : settings) {
            command.add("-Dquarkus." + setting);
        }
        command.add(GeneratedMain.class.getName());
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Polls every 100 ms for at most 300 tries, about 30 seconds, and stops early once the
        // port accepts or the process exits. It returns either way, so callers check the outcome
        // themselves.
        for (int i = 0; i < 300 && process.isAlive() && !accepts(port); i++) {
            Thread.sleep(100);
        }
        return process;
    }

    /**
     * Any exception while connecting, not only a refusal, counts as not accepting.
     */
    static boolean accepts(int port) {
        try (Socket socket = new Socket("localhost", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Blocks until the process exits, then reads its output, which includes stderr because of
     * redirectErrorStream.
     */
    static String output(Process process) throws Exception {
        process.waitFor();
        return new String(process.getInputStream().readAllBytes());
    }

    /**
     * Every request carries an Origin header, so a CORS handler has an origin to echo.
     */
    static HttpResponse<String> get(int port, String path) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .header("Origin", "http://example.org").build(), HttpResponse.BodyHandlers.ofString());
    }

    @BeforeAll
    static void startConfigured() throws Exception {
        // Maps the permission closed to the deny policy, and the permission admin to the role
        // policy admins, which allows the role admin.
        app = start(18081, "http.cors=true", "http.auth.permission.closed.paths=/closed/*",
                "http.auth.permission.closed.policy=deny", "http.auth.permission.admin.paths=/admin/*",
                "http.auth.permission.admin.policy=admins", "http.auth.policy.admins.roles-allowed=admin");
    }

    @AfterAll
    static void stop() {
        app.destroy();
    }

    @Test
    void startsRefusesATakenPortAndStopsOnSigterm() throws Exception {
        Process process = start(18082, "shutdown.timeout=2");
        assertFalse(get(18082, "/").headers().firstValue("access-control-allow-origin").isPresent());
        // A second instance on the taken port must print the message and exit with code 1.
        Process second = start(18082);
        assertTrue(output(second).contains("Port 18082 seems to be in use"));
        assertEquals(1, second.exitValue());
        // destroy requests normal termination, so the 2-second graceful shutdown runs before the
        // log is read.
        process.toHandle().destroy();
        String log = output(process);
        assertFalse(accepts(18082));
        assertTrue(log.contains("Listening on: http://0.0.0.0:18082") && !log.contains("Graceful shutdown failed"), log);
    }

    @Test
    void healthRoutesReportUp() throws Exception {
        for (String path : List.of("", "/live", "/ready", "/group", "/well", "/started")) {
            HttpResponse<String> response = get(18081, "/q/health" + path);
            assertTrue(response.headers().firstValue("content-type").get().startsWith("application/json"));
            // Whitespace is stripped so layout does not matter, and with no checks registered the
            // status is UP.
            assertEquals("{\"status\":\"UP\",\"checks\":[]}", response.body().replaceAll("\\s", ""));
        }
    }

    @Test
    void openApiInBothFormats() throws Exception {
        assertTrue(get(18081, "/q/openapi").body().contains("openapi: 3"));
        assertTrue(get(18081, "/q/openapi?format=json").body().contains("\"openapi\" : \"3"));
    }

    @Test
    void indexPageAndJaxRsNotFound() throws Exception {
        assertTrue(get(18081, "/").body().contains("<h1>security-service</h1>"));
        assertTrue(get(18081, "/nothing-here").body().startsWith("RESTEASY003210"));
    }

    @Test
    void corsAndPathPermissions() throws Exception {
        assertEquals("http://example.org", get(18081, "/").headers().firstValue("access-control-allow-origin").get());
        // These requests carry no credentials, and both protected paths answer 403.
        assertEquals(403, get(18081, "/closed/x").statusCode());
        assertEquals(403, get(18081, "/admin/x").statusCode());
        Process failed = start(18083, "http.auth.permission.x.paths=/x", "http.auth.permission.x.policy=nope");
        assertTrue(output(failed).contains("Unable to find HTTP security policy nope"));
        assertEquals(1, failed.exitValue());
    }
}
