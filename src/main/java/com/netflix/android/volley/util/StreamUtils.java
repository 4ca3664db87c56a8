/*
 * Reads a whole input stream into a string line by line, decoding with the platform default
 * charset.
 */
package com.netflix.android.volley.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Basic stream utilities.
 */
public final class StreamUtils {

    public static String readFully(InputStream in) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder builder = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line is re-terminated with a newline, so CRLF endings become a bare newline
                // and a final line gains one even if the stream lacked it.
                builder.append(line + "\n");
            }
        } catch (IOException e) {
            // return what was read so far
        } finally {
            // The stream is closed whether reading finished or failed, and errors from closing are
            // ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {}
            }
        }
        return builder.toString();        
    }
}
