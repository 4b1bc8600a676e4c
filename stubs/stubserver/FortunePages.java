// Replacement server, fortune pages and QQ rating (filled by that area).
package stubserver;

import java.util.Map;

class FortunePages {
    static String answer(String host, String path, Map<String, String> query) {
        return null;
    }
}
