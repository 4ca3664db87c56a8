package com.netflix.nfgsdk.internal.cloud.database

import android.content.Context
import androidx.room.RoomDatabase
import java.nio.CharBuffer
import java.nio.charset.Charset
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

class SqlCipherKeyProvider (
    context: Context,
    key: String
) : DatabaseEncryption {
    private val keyStore = KeyStore(context, key)

    /**
     * The native library is loaded first, before the SqlCipher open helper factory is built.
     */
    override fun <T : RoomDatabase> RoomDatabase.Builder<T>.applyEncryption(): RoomDatabase.Builder<T> {
        // Ensure SqlCipher library is loaded
        SqlCipherLoader.load()

        // If we have a key, convert char array to byte array and use it
        // Otherwise an empty key is passed
        val charArray = keyStore.getOrCreateKey()
        // Encodes the chars as UTF-8. limit() is the encoded byte count, which can exceed the char
        // count for non-ASCII text.
        val byteArray: ByteArray = if (charArray.isNotEmpty()) {
            val charBuffer = CharBuffer.wrap(charArray)
            val bb = Charset.forName("UTF-8").encode(charBuffer)
            val bytes = ByteArray(bb.limit())
            bb.get(bytes)
            bytes
        } else {
            byteArrayOf()
        }

        return this.openHelperFactory(SupportOpenHelperFactory(byteArray))
    }

    fun isKeyAvailable() = keyStore.hasKey()

    companion object
}
