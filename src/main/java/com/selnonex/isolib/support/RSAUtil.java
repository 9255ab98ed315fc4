/*
 * Static RSA helpers that generate 2048-bit key pairs, rebuild keys from decimal modulus and
 * exponent strings, break keys back into specs, and encrypt or decrypt strings with
 * RSA/ECB/PKCS1Padding. Ciphertext travels as lowercase hex: encrypt passes its bytes to
 * byteArrayToHexLowerCase, and decrypt first runs hexToByteArray. The crypto and key methods catch
 * their checked exceptions and return null, so callers must check results for null. No state is
 * shared; the only field is the algorithm name constant.
 */
package com.selnonex.isolib.support;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSAUtil
{
    /**
     * Algorithm name used to build the Cipher transformation string and for the KeyPairGenerator
     * and KeyFactory lookups.
     */
    public static final String RSA = "RSA";

    /**
     * Returns null, not an empty string, for null or empty input; otherwise it returns two
     * lowercase hex digits per byte, so the output is twice the input length.
     */
    public static String byteArrayToHexLowerCase(byte[] in){
        if(in==null || in.length==0)
        {
            return null;
        }
        StringBuffer out = new StringBuffer(in.length*2);
        for(int i=0; i<in.length; i++)
        {
            // Masking with 0xFF stops negative bytes from sign-extending, and prefixing "0" then
            // keeping the last two characters pads single digits: byte -1 gives "0ff" then "ff",
            // and byte 10 gives "0a".
            String hex = "0" + Integer.toHexString(((int)in[i])&0xFF);
            out.append(hex.substring(hex.length()-2));
        }
        return out.toString();
    }

    /**
     * Expects hex as produced by encrypt; the plaintext bytes become a String in the platform
     * default charset, matching the getBytes() call in encrypt.
     */
    public static String decrypt(String value, PrivateKey pri)
    {
    	
        byte[] erydata = hexToByteArray(value);
        String ret = null;
        
        try
		{
			Cipher mCipher = Cipher.getInstance(RSA+"/ECB/PKCS1Padding");
			mCipher.init(Cipher.DECRYPT_MODE, pri);
			byte[] drydata = mCipher.doFinal(erydata);
			ret = new String(drydata);
		}
		catch (NoSuchAlgorithmException e)
		{
		}
		catch (NoSuchPaddingException e)
		{
		}
		catch (InvalidKeyException e)
		{
		}
		catch (IllegalBlockSizeException e)
		{
		}
		catch (BadPaddingException e)
		{
		}
        
        return ret;
    }

    /**
     * Encodes value with the platform default charset; PKCS#1 v1.5 padding allows at most the key
     * length in bytes minus 11, e.g. 245 bytes for a 2048-bit key, and the cipher rejects longer
     * input. The hex output is 512 characters for a 2048-bit key.
     */
    public static String encrypt(String value, PublicKey pub)
    {
        
        byte[] order = value.getBytes();
        String ret = null;
        
        try
		{
			Cipher mCipher = Cipher.getInstance(RSA+"/ECB/PKCS1Padding");
			mCipher.init(Cipher.ENCRYPT_MODE, pub);
			byte[] drydata = mCipher.doFinal(order);
			ret = byteArrayToHexLowerCase(drydata);
		}
		catch (NoSuchAlgorithmException e)
		{
		}
		catch (NoSuchPaddingException e)
		{
		}
		catch (InvalidKeyException e)
		{
		}
		catch (IllegalBlockSizeException e)
		{
		}
		catch (BadPaddingException e)
		{
		}
        
        return ret;
    }

    /**
     * Returns null only if no provider supplies RSA.
     */
    public static KeyPair generateKeyPair()
    {
        KeyPair ret = null;
        KeyPairGenerator gen;
        
		try
		{
			gen = KeyPairGenerator.getInstance(RSA);
			gen.initialize(2048);
			ret = gen.generateKeyPair();
		}
		catch (NoSuchAlgorithmException e)
		{
		}
        
        return ret;
    }

    public static PrivateKey getPrivateKey(String privateKeyModulus, String privateKeyExponent)
    {
        // Both strings are parsed as base-10 integers, and a non-numeric string throws an uncaught
        // NumberFormatException; getRSAPrivateKeySpec(k).getModulus().toString() round-trips into
        // this method.
        BigInteger m = new BigInteger(privateKeyModulus);
        BigInteger e = new BigInteger(privateKeyExponent);
        PrivateKey ret = null;

        try
        {
            KeyFactory	keyFact;
            RSAPrivateKeySpec keySpec = new RSAPrivateKeySpec(m, e);

            keyFact = KeyFactory.getInstance(RSA);
            ret = keyFact.generatePrivate(keySpec);
        }
        catch (InvalidKeySpecException e1)
        {
        }
        catch (NoSuchAlgorithmException e2)
        {
        }
        return ret;
    }

    public static PublicKey getPublicKey(String publicKeyModulus, String publicKeyExponent)
    {
        // Same decimal parsing and NumberFormatException behaviour as getPrivateKey;
        // getRSAPublicKeySpec is its inverse.
        BigInteger m = new BigInteger(publicKeyModulus);
        BigInteger e = new BigInteger(publicKeyExponent);
        PublicKey ret = null;

        try
        {
            KeyFactory	keyFact;
            RSAPublicKeySpec keySpec = new RSAPublicKeySpec(m, e);

            keyFact = KeyFactory.getInstance(RSA);
            ret = keyFact.generatePublic(keySpec);
        }
        catch (InvalidKeySpecException e1)
        {
        }
        catch (NoSuchAlgorithmException e2)
        {
        }
        return ret;
    }

    /**
     * Splits a key into modulus and private exponent, the inverse of getPrivateKey; on failure it
     * calls CLog.e and returns null.
     */
    public static RSAPrivateKeySpec getRSAPrivateKeySpec(PrivateKey key)
    {
    	RSAPrivateKeySpec ret = null;

        try
        {
            KeyFactory	kfactory = KeyFactory.getInstance(RSA);
            ret = kfactory.getKeySpec(key, RSAPrivateKeySpec.class);
        }
        catch (InvalidKeySpecException e1)
        {
            CLog.e("getRSAPrivateKeySpec Exception");
        }
        catch (NoSuchAlgorithmException e)
        {
            CLog.e("getRSAPrivateKeySpec Exception");
        }

        return ret;
    }

    /**
     * Public-key counterpart of getRSAPrivateKeySpec; on failure it returns null without logging.
     */
    public static RSAPublicKeySpec getRSAPublicKeySpec(PublicKey key)
    {
    	RSAPublicKeySpec ret = null;

        try
        {
            KeyFactory	kfactory = KeyFactory.getInstance(RSA);
            ret = kfactory.getKeySpec(key, RSAPublicKeySpec.class);
        }
        catch (InvalidKeySpecException e1)
        {
        }
        catch (NoSuchAlgorithmException e)
        {
        }
        return ret;
    }

    /**
     * Returns null for null, empty or odd-length input, because each output byte needs exactly two
     * hex digits.
     */
    public static byte[] hexToByteArray(String ins)
    {
        int len = 0;
        byte [] out = null;
        if(ins==null || ins.length()==0)
            return out;

    	len = ins.length();
        if((len % 2) != 0)
            return out;

        len = len / 2;
        out = new byte[len];

        for(int i=0; i<len; i++)
        {
            try
            {
            	// Parses base 16 in either letter case, then casts to byte, so "ff" becomes 255
            	// and then -1; after a bad pair the array keeps its full length and the unparsed
            	// tail stays zero.
            	out[i] = (byte)Integer.parseInt(ins.substring(i*2, i*2+2), 16);
            }
            catch(Exception e)
            {
                // stop at the first invalid pair and return what was parsed so far
                break;
            }
        }
        return out;
    }
}
