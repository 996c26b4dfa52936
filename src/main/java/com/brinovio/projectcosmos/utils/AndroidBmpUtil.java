/*
 * Turns an encoded image, such as Base64 text decoded by convertToByte, into the bytes of an
 * uncompressed 24-bit BMP file. convertToBmp24bit decodes the input with BitmapFactory and reads
 * every pixel as an ARGB int. It then fills a ByteBuffer, sized up front, with a 14-byte file
 * header, a 40-byte info header and the pixel rows. writeInt and writeShort supply the
 * little-endian header fields, and alpha is dropped.
 */
package com.brinovio.projectcosmos.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;

public class AndroidBmpUtil {
    private static final int BMP_WIDTH_OF_TIMES = 4;
    private static final int BYTE_PER_PIXEL = 3;

    /**
     * Decodes Base64 text with the default flags, giving bytes that convertToBmp24bit accepts.
     */
    public static byte[] convertToByte(String base64Image) {
        return Base64.decode(base64Image, Base64.DEFAULT);
    }

    public static byte[] convertToBmp24bit(byte[] appImgByte) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(appImgByte, 0, appImgByte.length);
        // When BitmapFactory cannot decode the input, the method returns null, so callers must
        // check the result before using it.
        if (bitmap == null) {
            return null;
        }
        int bWidth = bitmap.getWidth();
        int bHeight = bitmap.getHeight();
        int padding = 0;
        int averagedWidth = bWidth * BYTE_PER_PIXEL;
        byte[] paddingBytes = null;
        // Each BMP row must span a multiple of four bytes. For a width of 5, a row holds 15 bytes
        // and 15 % 4 is 3, so one padding byte is added per row.
        if (averagedWidth % BMP_WIDTH_OF_TIMES > 0) {
            padding = BMP_WIDTH_OF_TIMES - averagedWidth % BMP_WIDTH_OF_TIMES;
            paddingBytes = new byte[padding];
            for (int i = 0; i < padding; i++) {
                paddingBytes[i] = (byte) 0xFF;
            }
        }
        int pixels[] = new int[bWidth * bHeight];
        // The size is the padded row length times the height, plus the 54 header bytes: width 5
        // and height 2 give 16 * 2 + 54 = 86. The buffer is exactly this large, so all the puts
        // below must add up to it.
        int fileSize = ((bWidth * BYTE_PER_PIXEL) + (padding == 0 ? 0 : paddingBytes.length)) * bHeight + 54;
        bitmap.getPixels(pixels, 0, bWidth, 0, 0, bWidth, bHeight);
        ByteBuffer buffer = ByteBuffer.allocate(fileSize);
        try {
            // BMP Header
            buffer.put((byte) 'B'); // ID field
            buffer.put((byte) 'M');
            buffer.put(writeInt(fileSize));    // Size of the file
            buffer.put(writeShort((short) 0)); // unused1
            buffer.put(writeShort((short) 0)); // unused2
            buffer.put(writeInt(54));          // Offset to bitmap data

            // DIB Header
            buffer.put(writeInt(40));                       // DIB Header Size
            buffer.put(writeInt(padding == 3 ? bWidth + 1 : bWidth));                  // Image Width
            buffer.put(writeInt(bHeight));                  // Image Height
            buffer.put(writeShort((short) 1));              // No of colour planes
            buffer.put(writeShort((short) 24));             // bits per pixel
            buffer.put(writeInt(0));                        // Compression
            buffer.put(writeInt((bWidth * BYTE_PER_PIXEL + (padding == 0 ? 0 : paddingBytes.length)) * bHeight));  // Size of raw data
            buffer.put(writeInt(0));                        // horizontal print resolution
            buffer.put(writeInt(0));                        // vertical print resolution
            buffer.put(writeInt(0));                        // colours in palette
            buffer.put(writeInt(0));                        // important colours

            //Writing pixels
            for (int rowNum = bHeight - 1, offset = rowNum * bWidth; rowNum >= 0; rowNum--,
                    offset -= bWidth) {
                for (int pixel = offset; pixel < bWidth + offset; pixel++) {
                    buffer.put((byte) (pixels[pixel] & 0x000000FF)); // blue
                    buffer.put((byte) ((pixels[pixel] & 0x0000FF00) >> 8)); // green
                    buffer.put((byte) ((pixels[pixel] & 0x00FF0000) >> 16)); // red
                }
                if (padding != 0) {
                    buffer.put(paddingBytes);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        byte[] array = buffer.array();
        return array;
    }


    private static byte[] writeInt(int value) throws IOException {
        byte[] b = new byte[4];

        // The least significant byte comes first because BMP fields are little-endian, so 54
        // yields the bytes 54, 0, 0, 0.
        b[0] = (byte) (value & 0x000000FF);
        b[1] = (byte) ((value & 0x0000FF00) >> 8);
        b[2] = (byte) ((value & 0x00FF0000) >> 16);
        b[3] = (byte) ((value & 0xFF000000) >> 24);

        return b;
    }

    private static byte[] writeShort(short value) throws IOException {
        byte[] b = new byte[2];

        b[0] = (byte) (value & 0x00FF);
        b[1] = (byte) ((value & 0xFF00) >> 8);

        return b;
    }
}
