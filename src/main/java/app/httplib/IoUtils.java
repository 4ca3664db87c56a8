package app.httplib;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {

    /**
     * Closes the first non-null closeable and logs any failure.
     */
    public static void closeQuietly(Closeable... closeables) {
        // Stops after the first non-null argument whether or not its close succeeds, so pass the
        // outermost wrapper first.
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
                break;
            }
            catch (IOException e) {
                Log.e("Httplib Utils", ("Exception occurred: " + e.getMessage()));
                break;
            }
        }
    }

    /**
     *
     * Copies a stream into another stream, with the given cap on data size.
     *
     */
    public static boolean copyLimited(InputStream in, OutputStream out, int cap) throws IOException {
        byte[] buf = new byte[4096];
        int total = 0;
        int read;

        // A read of -1 (end of stream) or 0 ends the loop.
        while ((read = in.read(buf)) > 0) {
            // Never writes more than cap bytes in total. Example: cap 10, 8 already copied, read 4
            // → writes 2, total 12, returns false.
            out.write(buf, 0, Math.min(read, cap-total));
            total += read;
            if (total > cap) {
                return false;
            }
        }

        out.flush();

        return true;
    }

    /**
     * Checks if a string is null or empty.
     */
    public static boolean isEmpty(String stringToCheck) {
        if (stringToCheck == null) {
            return true;
        }
        
        return (stringToCheck.length() == 0);
    }
}
