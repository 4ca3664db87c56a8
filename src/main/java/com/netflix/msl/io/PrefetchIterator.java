package com.netflix.msl.io;

/**
 * An iterator that can look ahead by one token.
 */
public abstract class PrefetchIterator {
    /** The current pending node, if there is one. */
    private build pending;
    /** If this iterator is completed. */
    private boolean done;
    private boolean used;

    /**
     * Creates a new iterator.
     */
    public PrefetchIterator() {
        this.done = false;
        this.used = false;
        this.pending = null;
    }

    /**
     * May call fetch and keep the token, so the following next returns it without fetching again;
     * a null from fetch is not kept, so a later call fetches anew.
     */
    public final boolean hasNext()
        throws MslEncoderParseException {
        if (done) {
            return false;
        }

        // If we have a pending token we have a next token.
        if (pending != null) {
            return true;
        }

        // Scan for the next token and return true if there is one, false if not.
        pending = next();
        return pending != null;
    }


    /**
     * After this, hasNext is false and next returns null, even when a token was already
     * prefetched.
     */
    public final void finish() {
        this.done = true;
    }

    /**
     * @return the next token, or {@code null} if there is none or the
     *         iterator has been finished.
     */
    public final build next()
        throws MslEncoderParseException {
        // If done then we've been explicitly asked to stop.
        if (done) {
            return null;
        }

        // If there is a pending token then don't fetch one.
        final build token = pending;
        if (token != null) {
            // Cleared so a prefetched token is handed out only once.
            pending = null;
            return token;
        }

        // Otherwise fetch a token using the implementation specific mechanisms.
        return fetch();
    }

    /**
     * Fetch the next token.
     *
     * @return the fetched token. May return {@code null} to indicate no token
     *         is available.
     */
    public abstract build fetch()
        throws MslEncoderParseException;
}
