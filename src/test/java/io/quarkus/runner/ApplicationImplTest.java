package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.*;

import java.net.*;
import java.net.http.*;
import java.util.*;

import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    static Process start(int port, String... settings) throws Exception {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "-Dquarkus.http.port=" + port));
        for (String setting : settings) {
            command.add("-Dquarkus." + setting);
        }
        command.add(GeneratedMain.class.getName());
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        for (int i = 0; i < 300 && process.isAlive() && !accepts(port); i++) {
            Thread.sleep(100);
        }
        return process;
    }

    static boolean accepts(int port) {
        try (Socket socket = new Socket("localhost", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static String output(Process process) throws Exception {
        process.waitFor();
        return new String(process.getInputStream().readAllBytes());
    }

    static HttpResponse<String> get(int port, String path) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .header("Origin", "http://example.org").build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void startsRefusesATakenPortAndStopsOnSigterm() throws Exception {
        Process process = start(18082, "shutdown.timeout=2");
        assertFalse(get(18082, "/").headers().firstValue("access-control-allow-origin").isPresent());
        Process second = start(18082);
        assertTrue(output(second).contains("Port 18082 seems to be in use"));
        assertEquals(1, second.exitValue());
        process.toHandle().destroy();
        String log = output(process);
        assertFalse(accepts(18082));
        assertTrue(log.contains("Listening on: http://0.0.0.0:18082") && !log.contains("Graceful shutdown failed"), log);
    }
}
