// Replacement server, horoscope answers (filled by that area).
package stubserver;

class HoroscopePages {
    static String answer(String path) {
        return null;
    }
}
