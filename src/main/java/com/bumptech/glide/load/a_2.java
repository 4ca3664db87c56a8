package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import q6.b_2;

import w6.v_2;

/**
 * Runs one operation against each header parser in list order and keeps the first definite answer.
 * -1 or UNKNOWN means no parser gave one.
 */
public final class a_2 {

    public interface g_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * A new file stream is built for each parser over the same descriptor. The same two cleanup
     * calls follow the parse whether it returns or throws, and any error is rethrown.
     */
    public static int a(@NonNull List<ImageHeaderParser> list, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final b_2 arrayPool) throws IOException {
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                v_2 stream = null;
                int result;
                try {
                    stream = new v_2(new FileInputStream(parcelFileDescriptorRewinder.a().getFileDescriptor()), arrayPool);
                    result = imageHeaderParser.a(stream, arrayPool);
                } catch (Throwable error) {
                    // Null when the stream constructor itself threw, so there is nothing to
                    // release.
                    if (stream != null) {
                        stream.release();
                    }
                    parcelFileDescriptorRewinder.a();
                    throw error;
                }
                stream.release();
                parcelFileDescriptorRewinder.a();
                return result;
            }
        });
    }

    /**
     * A null stream returns -1 without consulting any parser.
     */
    public static int b(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull final b_2 arrayPool) throws IOException {
        InputStream markableStream;
        if (inputStream == null) {
            return -1;
        }
        // Every parser must start reading at the same position, so the stream needs mark support.
        // A stream that already has it is marked as it is.
        if (!inputStream.markSupported()) {
            markableStream = new v_2(inputStream, arrayPool);
        } else {
            markableStream = inputStream;
        }
        // allow up to 5 MiB to be read before each parser resets the stream
        markableStream.mark(5242880);
        final InputStream stream = markableStream;
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.a(stream, arrayPool);
                } finally {
                    // Reset in finally so the next parser starts at the mark even after an
                    // exception. A parser that reads past the 5242880-byte limit (5 × 1024 × 1024)
                    // may make this reset fail.
                    stream.reset();
                }
            }
        });
    }

    /**
     * Every parser gets the same buffer object. The finally call runs after each attempt,
     * including one that throws.
     */
    public static int c(@NonNull List<ImageHeaderParser> list, @Nullable final ByteBuffer byteBuffer, @NonNull final b_2 arrayPool) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.c(byteBuffer, arrayPool);
                } finally {
                    j7.a_2.d(byteBuffer);
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType e(@NonNull List<ImageHeaderParser> list, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final b_2 arrayPool) throws IOException {
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                v_2 stream = null;
                ImageHeaderParser.ImageType imageType;
                try {
                    stream = new v_2(new FileInputStream(parcelFileDescriptorRewinder.a().getFileDescriptor()), arrayPool);
                    imageType = imageHeaderParser.d(stream);
                } catch (Throwable error) {
                    if (stream != null) {
                        stream.release();
                    }
                    parcelFileDescriptorRewinder.a();
                    throw error;
                }
                stream.release();
                parcelFileDescriptorRewinder.a();
                return imageType;
            }
        });
    }

    /**
     * Type lookup over a stream. A null stream gives UNKNOWN, and the stream is marked and reset
     * around each parser as in b.
     */
    @NonNull
    public static ImageHeaderParser.ImageType f(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull final b_2 arrayPool) throws IOException {
        InputStream markableStream;
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            markableStream = new v_2(inputStream, arrayPool);
        } else {
            markableStream = inputStream;
        }
        // allow up to 5 MiB to be read before each parser resets the stream
        markableStream.mark(5242880);
        final InputStream stream = markableStream;
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.d(stream);
                } finally {
                    stream.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives UNKNOWN without consulting any parser.
     */
    @NonNull
    public static ImageHeaderParser.ImageType g(@NonNull List<ImageHeaderParser> list, @Nullable final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.b(byteBuffer);
                } finally {
                    j7.a_2.d(byteBuffer);
                }
            }
        });
    }

    // returns the first result other than -1, or -1 if no parser gives one
    public static int d(@NonNull List<ImageHeaderParser> list, g_2 parserIntOperation) throws IOException {
        int size = list.size();
        // An empty list returns -1. A parser that throws ends the search, so later parsers are not
        // tried.
        for (int i = 0; i < size; i++) {
            int parseOrientation = parserIntOperation.a(list.get(i));
            if (parseOrientation != -1) {
                return parseOrientation;
            }
        }
        return -1;
    }

    // returns the first known type, or UNKNOWN if no parser recognises the data
    @NonNull
    public static ImageHeaderParser.ImageType h(@NonNull List<ImageHeaderParser> list, h_2 parserTypeOperation) throws IOException {
        int size = list.size();
        // An empty list gives UNKNOWN. An exception from any parser stops the loop.
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType parseType = parserTypeOperation.a(list.get(i));
            if (parseType != ImageHeaderParser.ImageType.UNKNOWN) {
                return parseType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
