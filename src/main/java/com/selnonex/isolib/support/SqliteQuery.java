/*
 * Wraps one SQLite file in the app's databases directory and builds SQL by string concatenation
 * for generic create, index, insert, select, update and existence checks. The IncompleteCharge
 * methods build on these helpers: they create that seven-column table on demand, AES-encrypt every
 * value with Encrypt before writing, and decrypt with Decrypt after reading, both with the
 * encryptionKey field. Encrypt gives the same output for the same input and key, so the delete and
 * the filtered select match rows by comparing ciphertext. The constructor opens the database for
 * writing, and every later call uses that handle.
 */
package com.selnonex.isolib.support;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SqliteQuery {
	private Context context;
	private OpenHelper dbHelper;
	private SQLiteDatabase database;
	/**
	 * Passphrase shared by every Encrypt and Decrypt call here; changing it leaves stored rows
	 * undecryptable, and the select methods then drop those rows.
	 */
	private String encryptionKey	= "key";
	/**
	 * Passed to OpenHelper; onUpgrade is empty, so raising this value changes no schema.
	 */
	public static final int dbVersion = 1;
	public SqliteQuery(Context context,String dbName) {
		this.context = context;
		// Absolute path under the app's databases directory; SQLiteOpenHelper accepts a full path
		// as the database name.
		String tmpPath = "/data/data/" + this.context.getPackageName()+"/databases/";
		tmpPath = tmpPath+dbName;
		dbHelper = new OpenHelper(context,tmpPath,null,dbVersion);     
		try {

			// Creates the file if it is absent; rethrowing means a failed open aborts construction
			// instead of leaving database null.
			database = dbHelper.getWritableDatabase();

		} catch (SQLiteCantOpenDatabaseException e) {
			throw e;


		}
	}

	/**
	 * onCreate and onUpgrade do nothing, so a new file has no tables, and IncompleteChargeCreate
	 * adds its table lazily.
	 */
	public class OpenHelper extends SQLiteOpenHelper {

		public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
				int version) {
			super(context, name, null, version);
		}


		@Override
		public void onCreate(SQLiteDatabase db) {
		}

		@Override
		public void onUpgrade(SQLiteDatabase db,int oldVersion, int newVersion) {
		}
	}

	/**
	 * ["a","b","c"] becomes "create table T (a primary key,b,c)": the first name is the primary
	 * key, the rest are untyped, and the trailing comma is cut off. An empty list makes substring
	 * throw, and an existing table makes execSQL throw; both return false.
	 */
	public boolean createTable(String tbName, ArrayList<String> colNm) {
		try {
			String query = "";

			String strColNms = "";
			for (int i = 0; i < colNm.size(); i++) {
				if (i == 0)
					strColNms += colNm.get(i) + " primary key,";
				else
					strColNms += colNm.get(i) + ",";
			}
			query = "create table " + tbName + " ("
					+ strColNms.substring(0, strColNms.length() - 1) + ")";
			database.execSQL(query);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * Unlike the other helpers, exceptions from execSQL propagate to the caller.
	 */
	public void createIndex(String indexNm, String tbNm , String colNm){
		String query = "create index "+indexNm+" ON "+tbNm+"("+colNm+")";
		database.execSQL(query);
	}

	/**
	 * Only thrown exceptions give false; SQLiteDatabase.insert reports most failures by returning
	 * -1, which is ignored here.
	 */
	public boolean insertTable(String tbName, ContentValues values) {
		try {
			database.insert(tbName, null, values);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * When the third argument is not empty it is placed verbatim after "where"; an empty string
	 * selects every row. Each row becomes a map keyed by the names in colNm.
	 */
	public ArrayList<HashMap> selectTable(ArrayList<String> colNm, String tbName, String orderBy) {
		ArrayList<HashMap> list = new ArrayList<HashMap>();

		try {
			String query = "select ";
			String strColNms = "";
			for (int i = 0; i < colNm.size(); i++) {
				strColNms += colNm.get(i) + ",";
			}
			query += strColNms.substring(0, strColNms.length() - 1);
			if (orderBy.equals("")) {
				query += " from " + tbName;
			} else {
				query += " from " + tbName + " where " + orderBy;
			}

			Cursor cur = database.rawQuery(query, null);

			cur.moveToFirst();
			while (!cur.isAfterLast()) {
				HashMap<String, String> mapListItem = new HashMap<String, String>();
				// Column i maps to colNm.get(i) because the select lists the columns in that same
				// order. NULL values, and BLOB values (which have no case), leave the key absent;
				// integers are read with getInt and turned into strings.
				for (int i = 0; i < cur.getColumnCount(); i++) {
					switch (cur.getType(i)) {
					case Cursor.FIELD_TYPE_INTEGER:
						mapListItem.put(colNm.get(i), String.valueOf(cur.getInt(i)));
						break;
					case Cursor.FIELD_TYPE_FLOAT:
						mapListItem.put(colNm.get(i), String.valueOf(cur.getFloat(i)));
						break;
					case Cursor.FIELD_TYPE_NULL:
						
						break;
					case Cursor.FIELD_TYPE_STRING:
						mapListItem.put(colNm.get(i), String.valueOf(cur.getString(i)));
						break;
					}
				}
				list.add(mapListItem);
				cur.moveToNext();
			}
			cur.close();
		} catch (Exception e) {
			// Any failure yields null rather than an empty list, so callers replace null
			// themselves.
			e.toString();
			return null;
		}
		return list;
	}
	
	/**
	 * Binds the name as a parameter and closes the cursor in finally; any exception is treated as
	 * the table not existing.
	 */
	public boolean isTable(String tbNm){
		try{
			String query = "SELECT name FROM sqlite_master WHERE type='table' " 
				+ "AND name = ?";
                        
			Cursor cur = database.rawQuery(query, new String[] { tbNm });
			try {
			cur.moveToFirst();
			if(cur.getCount()>0)          
				return true;
			} finally {
				cur.close();
			}
		}catch(Exception e){
		}
		return false;
	}

	/**
	 * Each colNm entry must be "column,value", e.g. "sttAmt,100" gives sttAmt = '100'; text after
	 * a second comma is dropped, and an entry without a comma throws and returns false. The third
	 * argument is always appended after "where".
	 */
	public boolean updateTable(ArrayList<String> colNm, String tbName, String orderBy) {
		try {
			String query = "update " + tbName + " set ";
			String setQuery = "";
			for (int i = 0; i < colNm.size(); i++) {
				String[] index = colNm.get(i).split(",");
				setQuery += index[0] + " = '" + index[1] + "',";
			}
			query += setQuery.substring(0, setQuery.length() - 1) + " where " + orderBy;
			System.out.println(query);
			database.execSQL(query);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Fixes the table layout; the first name, cshbCrdno, becomes the primary key. createTable's
	 * false result on an existing table is ignored.
	 */
	public void IncompleteChargeCreate () {

		ArrayList<String> list = new ArrayList<String>();
		list.add ("cshbCrdno");
		list.add ("recyTrDvCd");
		list.add ("chpAmtIncYn");
		list.add ("mobTrNo");
		list.add ("sttAmt");
		list.add ("mobSttMeanCd");
		list.add ("mchtNo");

		createTable ("IncompleteCharge", list);
	}

	public void IncompleteChargeDelete (String mobTrNo) {

		if (isTable ("IncompleteCharge") == true){

			try{

				
				// mobTrNo is encrypted first because stored values are ciphertext; equal input and
				// key give equal Base64 text, so the equality test in SQL matches. Failures are
				// ignored.
				String query = "delete from IncompleteCharge WHERE mobTrNo='"+Encrypt(mobTrNo,encryptionKey)+"'";
				database.execSQL(query);

			} catch (Exception e) {}
		}
	}

	public void IncompleteChargeDropTable () {

		if (isTable ("IncompleteCharge") == true){

			try {
				String query = "drop table IncompleteCharge";
				database.execSQL(query);

			} catch (Exception e){}
		}
	}

	public void IncompleteChargeInsert (String cshbCrdno,
														 String recyTrDvCd,
														 String chpAmtIncYn,
														 String mobTrNo,
														 String sttAmt,
														 String mobSttMeanCd,
														 String mchtNo) {

		// Duplicate guard: reads and decrypts every row and returns without inserting if any row
		// already has this mobTrNo, so repeated calls with one mobTrNo store only one row.
		if (isTable ("IncompleteCharge") == false) {

			IncompleteChargeCreate ();
		}

		try {

			ArrayList<HashMap> lack = IncompleteChargeSelect ();

			for (int i = 0; i < lack.size (); i++){

				HashMap hm = lack.get (i);

				String val = (String)hm.get ("mobTrNo");

				if (val.equals (mobTrNo)){return;}
			}

			ContentValues values = new ContentValues();
			// Every column, including the ones matched on later, is stored as Base64 AES
			// ciphertext.
			values.put ("cshbCrdno", Encrypt(cshbCrdno,encryptionKey));
			values.put ("recyTrDvCd", Encrypt(recyTrDvCd,encryptionKey));
			values.put ("chpAmtIncYn", Encrypt(chpAmtIncYn,encryptionKey));
			values.put ("mobTrNo", Encrypt(mobTrNo,encryptionKey));
			values.put ("sttAmt", Encrypt(sttAmt,encryptionKey));
			values.put ("mobSttMeanCd", Encrypt(mobSttMeanCd,encryptionKey));
			values.put ("mchtNo", Encrypt(mchtNo,encryptionKey));

			insertTable ("IncompleteCharge", values);

		} catch (Exception e) {}
	}

	/**
	 * Ensures the table exists, reads all rows and decrypts each value in place; the result is
	 * never null.
	 */
	public ArrayList<HashMap> IncompleteChargeSelect () {

		if (isTable ("IncompleteCharge") == false) {

			IncompleteChargeCreate ();
		}

		ArrayList<String> colNm = new ArrayList<String>();

		colNm.add ("cshbCrdno");
		colNm.add ("recyTrDvCd");
		colNm.add ("chpAmtIncYn");
		colNm.add ("mobTrNo");
		colNm.add ("sttAmt");
		colNm.add ("mobSttMeanCd");
		colNm.add ("mchtNo");


		ArrayList<HashMap> rst = selectTable (colNm, "IncompleteCharge", "");

		if (rst == null){

			rst = new ArrayList<HashMap>();
		}

		for (int i = 0; i < rst.size (); i++){

			try {

				HashMap hm = rst.get (i);

				hm.put ("cshbCrdno", Decrypt((String)hm.get ("cshbCrdno"), encryptionKey));
				hm.put ("recyTrDvCd", Decrypt((String)hm.get ("recyTrDvCd"), encryptionKey));
				hm.put ("chpAmtIncYn", Decrypt((String)hm.get ("chpAmtIncYn"), encryptionKey));
				hm.put ("mobTrNo", Decrypt((String)hm.get ("mobTrNo"), encryptionKey));
				hm.put ("sttAmt", Decrypt((String)hm.get ("sttAmt"), encryptionKey));
				hm.put ("mobSttMeanCd", Decrypt((String)hm.get ("mobSttMeanCd"), encryptionKey));
				hm.put ("mchtNo", Decrypt((String)hm.get ("mchtNo"), encryptionKey));

				rst.set (i, hm);

			} catch (Exception e) {
				// A row whose decryption throws, such as one written under another key, is
				// dropped; stepping i back means the next row, which has shifted into slot i, is
				// not skipped.
				rst.remove (i);
				i--;
			}
		}

		return rst;
	}

	/**
	 * Decrypts like IncompleteChargeSelect but keeps only rows whose stored recyTrDvCd equals the
	 * ciphertext of "D1" or "D2"; because encryption is deterministic, the filter runs in SQL.
	 * Unlike IncompleteChargeSelect, it returns null if building that filter throws.
	 */
	public ArrayList<HashMap> IncompleteGiftSelect () {

		if (isTable ("IncompleteCharge") == false) {

			IncompleteChargeCreate ();
		}

		ArrayList<String> colNm = new ArrayList<String>();

		colNm.add ("cshbCrdno");
		colNm.add ("recyTrDvCd");
		colNm.add ("chpAmtIncYn");
		colNm.add ("mobTrNo");
		colNm.add ("sttAmt");
		colNm.add ("mobSttMeanCd");
		colNm.add ("mchtNo");

		ArrayList<HashMap> rst = null;
		
		try{
		rst = selectTable (colNm, "IncompleteCharge", "recyTrDvCd = '"+Encrypt("D1", encryptionKey)+"' or recyTrDvCd = '"+Encrypt("D2",encryptionKey)+"' ");
	
		if (rst == null){

			rst = new ArrayList<HashMap>();
		}


			for (int i = 0; i < rst.size (); i++){

				try {
				HashMap hm = rst.get (i);

				hm.put ("cshbCrdno", Decrypt((String)hm.get ("cshbCrdno"), encryptionKey));
				hm.put ("recyTrDvCd", Decrypt((String)hm.get ("recyTrDvCd"), encryptionKey));
				hm.put ("chpAmtIncYn", Decrypt((String)hm.get ("chpAmtIncYn"), encryptionKey));
				hm.put ("mobTrNo", Decrypt((String)hm.get ("mobTrNo"), encryptionKey));
				hm.put ("sttAmt", Decrypt((String)hm.get ("sttAmt"), encryptionKey));
				hm.put ("mobSttMeanCd", Decrypt((String)hm.get ("mobSttMeanCd"), encryptionKey));
				hm.put ("mchtNo", Decrypt((String)hm.get ("mchtNo"), encryptionKey));

				rst.set(i, hm);
				} catch (Exception e) {
					rst.remove (i);
					i--;
				}
			}

		} catch (Exception e) {}

		return rst;
	}
	
	/**
	 * Derives a 16-byte AES-128 key from the UTF-8 bytes of skey, truncated or zero-padded: a
	 * 20-byte passphrase keeps its first 16 bytes, and a 3-byte one gets 13 zero bytes appended.
	 * The same array also serves as the CBC IV, so equal input always gives equal output.
	 */
	public String Encrypt(String sData, String skey) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
	    
	    Cipher ecipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
	    byte[] bData = sData.getBytes("UTF-8");
	    byte[] bKey = new byte[16];
	    byte[] key = skey.getBytes("UTF-8");

	    int nLength = key.length;
	    if( nLength > bKey.length)
	    {
	    	nLength = bKey.length;
	    }
	    System.arraycopy(key, 0, bKey, 0, nLength);
	    SecretKey sKey = new SecretKeySpec(bKey, "AES");
	    ecipher.init(Cipher.ENCRYPT_MODE, sKey, new IvParameterSpec(bKey));
	    byte[] bFinal = ecipher.doFinal(bData);
	    // Ciphertext is a multiple of 16 bytes with at least one padding byte: a 7-byte value
	    // gives 16 bytes and a 16-byte value gives 32, before Base64 with flag 0.
	    return Base64.encodeToString(bFinal, 0);
	}
    
    /**
     * Inverse of Encrypt: the loop rebuilds the same key and IV, so skey must match the one used
     * for encryption, or doFinal fails and the select methods drop the row.
     */
    public String Decrypt(String sData, String skey) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
	    
	    byte[] bRes;
	    Cipher ecipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
	    byte[] bData = Base64.decode(sData, 0);
        int nLength = 16;
    	byte[] bText = new byte[nLength];
	    byte[] bKey = skey.getBytes("UTF-8");
	    
	    
	    int nOrg=bKey.length;
	    for(int i=0;i<nLength;i++){
	    	if(i<nOrg) {
	    		bText[i]=bKey[i];
	    	}
	    	else{
	    		bText[i]=0;
	    	}
	    }
	    
	    SecretKey sKey = new SecretKeySpec(bText, "AES");
	    ecipher.init(Cipher.DECRYPT_MODE, sKey, new IvParameterSpec(bText));
	    bRes = ecipher.doFinal(bData);
	    // Decodes as UTF-8, matching the encoding used in Encrypt.
	    return new String(bRes, "UTF-8");
	}
}
