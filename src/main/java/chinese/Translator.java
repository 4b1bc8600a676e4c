package chinese;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

import java.io.IOException;

/**
 * Converts between simplified and traditional Chinese; the served opencc4j dictionaries do the work.
 */
public class Translator {
    public static Translator instance;

    public Translator() throws IOException {
    }

    public String toTraditional(String text) {
        return ZhConverterUtil.toTraditional(text);
    }

    public String toSimplified(String text) {
        return ZhConverterUtil.toSimple(text);
    }
}
