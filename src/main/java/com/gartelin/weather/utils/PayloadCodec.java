/*
 * Encodes byte arrays into a scrambled form that carries its own random key, and decodes that form
 * back; decodeGbk also turns the decoded bytes into a GBK string. The layout is one header byte
 * whose high nibble counts padding bytes and whose low nibble gives the key length. The padding
 * follows, then the key rotated left by 3 bits per byte, then the data XORed with the repeating
 * key. encode and decode mirror each other: a right rotation undoes a left one, and XOR with the
 * same key is its own inverse.
 */
package com.gartelin.weather.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.charset.Charset;

public class PayloadCodec {
      private static PayloadCodec instance;

      /**
       * 构造方法
       */
      private PayloadCodec(){

      }

      /**
       * 自定义的异或算法
       * @param xor 密钥
       * @param src 原文
       * @return 异或后的字节数组
       */
      private byte[] applyXorKey(byte[] xor,byte[] src){
            // Walks src once while cycling through the key; for example, a 3-byte key over 7 bytes
            // uses key indices 0,1,2,0,1,2,0. An empty key throws on the first byte, while an
            // empty src returns an empty array.
            int srcLength = src.length;
            int xorLength = xor.length;

            byte mXor,bSrc;
            byte[] result =new byte[srcLength];
            int mIndex = 0;
            int mResIndex = 0;

            while (mResIndex<srcLength){
                  mXor = (byte) (xor[mIndex]&0xFF);
                  bSrc = (byte) (src[mResIndex]&0xFF);
                  result[mResIndex++] = (byte) (mXor^bSrc);

                  if (++mIndex==xorLength){
                        mIndex = 0;
                  }
            }

            return result;
      }

      /**
       * 每个字节循环右移 3 位
       */
      private byte[] rotateBitsRight(byte[] src){
            byte[] result = new byte[src.length];
            for (int i = 0;i<src.length;i++){
                  // Masking with 0xFF first stops sign extension, and the cast drops bits shifted
                  // above bit 7, so 0x08 becomes 0x01.
                  result[i] = (byte) ((src[i]&0xFF)>>3 | (src[i]&0xFF)<<5);
            }
            return result;
      }

      /**
       * Same repeating-key XOR as applyXorKey; encode uses this copy and decode the other, so both
       * must stay identical for a round trip to restore the input.
       */
      private byte[] applyXorKeyCopy(byte[] xor,byte[] src){
            int srcLength = src.length;
            int xorLength = xor.length;

            byte mXor,bSrc;
            byte[] result =new byte[srcLength];
            int mIndex = 0;
            int mResIndex = 0;

            while (mResIndex<srcLength){
                  mXor = (byte) (xor[mIndex]&0xFF);
                  bSrc = (byte) (src[mResIndex]&0xFF);
                  result[mResIndex++] = (byte) (mXor^bSrc);

                  if (++mIndex==xorLength){
                        mIndex = 0;
                  }
            }

            return result;
      }

      /**
       * Rotates each byte left by 3 bits, the inverse of rotateBitsRight: 0x01 becomes 0x08 and
       * 0xE0 becomes 0x07.
       */
      private byte[] rotateBitsLeft(byte[] src){
            byte[] result = new byte[src.length];
            for (int i = 0;i<src.length;i++){
                  result[i] = (byte) ((src[i]&0xFF)>>5 | (src[i]&0xFF)<<3);
            }
            return result;
      }

      private byte[] randomBytes(int count){
            byte[] result = new byte[count];
            for (int i = 0;i<count;i++){
                  result[i] = (byte) (Math.random()*255);
            }
            return result;
      }

      /**
       * 将自定义编码格式的字节数组转为gbk字符串
       */
      public static String decodeGbk(byte[] src){
            String result = null;
            try {
                  // Any exception, such as from a null, too-short or malformed array, is printed
                  // and turned into a null result.
                  result = new String(getInstance().decode(src), Charset.forName("gbk"));
            }catch (Exception e){
                  e.printStackTrace();
            }
            return result;
      }

      /**
       * Creates the shared instance on first use; it has no fields, so every caller works with the
       * same stateless object.
       */
      public static PayloadCodec getInstance(){
            if (instance==null){
                  instance = new PayloadCodec();
            }
            return instance;
      }


      public byte[] decode(byte[] src){
            // For example, header 0x25 means 2 padding bytes and a 5-byte key, so the key occupies
            // indices 3 to 7 and the payload starts at index 8.
            int flag = src[0] &0xFF;
            int padding = flag >> 4;
            int keyLength = flag&0xF;
            int currentStartIndex;
            byte[] key,xor,result;

            currentStartIndex= 1 + padding;
            key = new byte[keyLength];
            System.arraycopy(src,currentStartIndex,key,0,keyLength);
            currentStartIndex+=key.length;
            // Everything after the key is payload; an array shorter than its header claims makes
            // this size or the copies above throw.
            xor = new byte[src.length - currentStartIndex];
            System.arraycopy(src,currentStartIndex,xor,0,xor.length);
            // The stored key was rotated left during encoding, so it is rotated right before use.
            key = rotateBitsRight(key);
            xor = applyXorKey(key,xor);
            result = xor;
            return result;
      }

      public  byte[]  encode(byte[] src){
            // padding is 0 to 14 and the key length is 3 to 14, so each fits in one nibble of the
            // header byte.
            int padding = (int) (Math.random()*15);
            int temp = (int) (Math.random()*12) + 3; //flag的第二部分 异或密钥的长度，大于15不兼容decode方法
            int flag = 0;
            int flagTemp = temp;
            int keyLength = temp;
            int currentStartIndex;
            byte[] key,xorKey,xor,result;

            flag = padding << 4;
            flag |= flagTemp;

            key = randomBytes(keyLength); //密钥
            xor = src; //原文
            xor = applyXorKeyCopy(key,xor);
            // The data is XORed with the raw key; only the copy of the key that gets written is
            // rotated.
            xorKey = rotateBitsLeft(key);
            result = null;

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            try {
                  dos.writeByte(flag);
                  if (padding>0){
                        byte[] temp2 = new byte[padding];
                        // decode skips the padding by count without reading it, so only the number
                        // of these bytes matters.
                        temp2[0] = 8;
                        dos.write(temp2);//填充
                  }
                  dos.write(xorKey);//加密的密钥
                  dos.write(xor); //异或后的内容
                  // DataOutputStream writes straight through to the ByteArrayOutputStream, so the
                  // array is already complete before flush and close.
                  result = baos.toByteArray();

                  dos.flush();
                  dos.close();
                  baos.close();
            }catch (Exception e){
                  e.printStackTrace();
            }

            return result;
      }
}
