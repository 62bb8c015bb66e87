// Stand-in for the app's own REST server (not served here): loads the seed data (stations, guns, prices, products,
// ad spaces, cities...) from server/seed.json on the classpath, or from the file named by the system property
// luckypower.stub.seed, or from stubs/server/seed.json under the working directory.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class Seed {
    private Seed() {
    }

    public static JSONObject load() throws IOException {
        String text = null;
        String prop = System.getProperty("luckypower.stub.seed");
        if (prop != null) {
            text = new String(Files.readAllBytes(new File(prop).toPath()), StandardCharsets.UTF_8);
        }
        if (text == null) {
            try (InputStream in = Seed.class.getResourceAsStream("/server/seed.json")) {
                if (in != null) {
                    text = new String(Req.readAll(in), StandardCharsets.UTF_8);
                }
            }
        }
        if (text == null) {
            File classes = null;
            try {
                classes = new File(Seed.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            } catch (Exception ignored) {
                // no code source: only the working directory is tried
            }
            String up = classes == null ? "stubs/server/seed.json" : new File(classes, "../../stubs/server/seed.json").getPath();
            for (String p : new String[]{"stubs/server/seed.json", "../stubs/server/seed.json", up}) {
                File f = new File(p);
                if (f.isFile()) {
                    text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    break;
                }
            }
        }
        if (text == null) {
            throw new IOException("seed.json not found (set -Dluckypower.stub.seed=path)");
        }
        return JSON.parseObject(text, Feature.OrderedField);
    }
}
