/* Backend stand-in: a refused request; the server answers it as the envelope {code, error, message}
   (still HTTP 200, as the app expects). Code "100" is the generic failure. */
package stubserver;

public class Fail extends RuntimeException {

    public final String code;

    public Fail(String code, String message) {
        super(message);
        this.code = code;
    }

    public Fail(String message) {
        this("100", message);
    }
}
