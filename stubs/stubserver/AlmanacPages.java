// Replacement server, almanac answers (filled by that area).
package stubserver;

class AlmanacPages {
    static String answer(String path) {
        return null;
    }
}
