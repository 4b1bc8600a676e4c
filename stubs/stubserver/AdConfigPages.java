// Replacement server, ad config: the plain config file stubserver/config_ad3.json for every app path.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

class AdConfigPages {
    static String answer(String path) throws IOException {
        try (InputStream in = AdConfigPages.class.getResourceAsStream("config_ad3.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
