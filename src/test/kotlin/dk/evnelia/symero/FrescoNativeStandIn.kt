package dk.evnelia.symero

import com.facebook.imagepipeline.memory.NativeMemoryChunk
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.TreeMap

/**
 * Stand-in for Fresco's native image-pipeline library (libimagepipeline.so, an Android build the host cannot load),
 * registered for every test in robolectric.properties. Fresco keeps every downloaded image's bytes in a
 * NativeMemoryChunk, whose memory the library allocates, copies and frees; under the host the chunk's class fails to
 * load the library, the download's thread dies and the image never arrives. Here each chunk's memory is a Java byte
 * array at an address of its own, so the pointer arithmetic Fresco does on the addresses (offsets into a chunk) holds.
 */
@Implements(NativeMemoryChunk::class)
class FrescoNativeStandIn {
    companion object {
        /** The chunks' memory by start address. */
        private val memory = TreeMap<Long, ByteArray>()
        private var next = 1L shl 32

        /** The chunk holding [address] and the offset of [address] in it. */
        private fun at(address: Long): Pair<ByteArray, Int> = synchronized(memory) {
            val chunk = memory.floorEntry(address) ?: error("no memory at $address")
            chunk.value to (address - chunk.key).toInt()
        }

        /** The class loads no library: its native methods are the ones below. */
        @JvmStatic
        @Implementation
        protected fun __staticInitializer__() {}

        @JvmStatic
        @Implementation
        protected fun nativeAllocate(size: Int): Long = synchronized(memory) {
            val address = next
            next += size + 16L // a gap between chunks, so an address past a chunk's end belongs to none
            memory[address] = ByteArray(size)
            address
        }

        @JvmStatic
        @Implementation
        protected fun nativeFree(address: Long) {
            synchronized(memory) { memory.remove(address) }
        }

        @JvmStatic
        @Implementation
        protected fun nativeCopyToByteArray(address: Long, to: ByteArray, offset: Int, count: Int) {
            val (bytes, from) = at(address)
            System.arraycopy(bytes, from, to, offset, count)
        }

        @JvmStatic
        @Implementation
        protected fun nativeCopyFromByteArray(address: Long, from: ByteArray, offset: Int, count: Int) {
            val (bytes, to) = at(address)
            System.arraycopy(from, offset, bytes, to, count)
        }

        @JvmStatic
        @Implementation
        protected fun nativeMemcpy(toAddress: Long, fromAddress: Long, count: Int) {
            val (to, toOffset) = at(toAddress)
            val (from, fromOffset) = at(fromAddress)
            System.arraycopy(from, fromOffset, to, toOffset, count)
        }

        @JvmStatic
        @Implementation
        protected fun nativeReadByte(address: Long): Byte {
            val (bytes, offset) = at(address)
            return bytes[offset]
        }
    }
}
