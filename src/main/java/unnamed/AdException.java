/*
 * Unchecked exception carrying an integer error code. Constructors that take no code set -1, so -1
 * means no code was given.
 */
package unnamed;

public final class AdException
        extends RuntimeException {

    public final int errorCode;


    public AdException(String message, int errorCode) {
        super( message );
        this.errorCode = errorCode;
    }

    public AdException(String message) {
        super( message );
        this.errorCode = -1;
    }

    public AdException(String message, Exception cause) {
        super( message, cause );
        this.errorCode = -1;
    }

    public AdException(String message, Exception cause, int errorCode) {
        super( message, cause );
        this.errorCode = errorCode;
    }
}
