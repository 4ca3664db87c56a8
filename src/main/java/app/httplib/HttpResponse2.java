/*
 * Immutable result of one request: either an error code alone, with status 0 and no body, or an
 * HTTP status with a body and an optional content type.
 */
package app.httplib;

/**
 *
 * HTTP response class containing information about the given response.
 */
public class HttpResponse2 {

    public final int errorCode;
    public final int httpStatus;
    public final String contentType;
    public final byte[] body;

    public HttpResponse2(int errCode) {
        this.errorCode = errCode;
        this.httpStatus = 0;
        this.contentType = null;
        this.body = null;
    }

    /**
     * Returns 0 for every status, so responses built from a status carry error code 0 whatever the
     * status.
     */
    public  static int errorCodeFor(int httpStatus) {

        return 0;
    }

    public byte[] getContentBytes() {
        // A null or empty content type becomes an empty array, so callers always receive a
        // non-null array.
        if (IoUtils.isEmpty(contentType)) {
            return new byte[0];
        }
        else {
            return contentType.getBytes();
        }
    }

    public HttpResponse2(int httpStatus, byte[] response) {
        this.errorCode = errorCodeFor(httpStatus);
        this.httpStatus = httpStatus;
        this.contentType = null;
        this.body = response;
    }

	public HttpResponse2(int httpStatus, String contentType, byte[] response) {
		this.errorCode = errorCodeFor(httpStatus);
		this.httpStatus = httpStatus;
        this.contentType = contentType;
        this.body = response;
	}
}
