// Stand-in for the ads SDK's mediation load error; only what AdCallbackHandler uses.
package unnamed;

public final class MediationError {
    public final int code;
    public final String message;
    public final String domain;

    public MediationError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public MediationError toErrorData() {
        return new MediationError(code, message, domain);
    }
}
