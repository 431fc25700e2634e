/*
 * Saves and loads a subclass's own fields through SharedPreferences by reflection. The constructor
 * fixes the preferences file name from the runtime class name and an optional suffix. Save writes
 * each declared int, boolean, String or float field under its field name. Load reads those fields
 * back, using a type default for keys that are missing. Subclasses supply SetDefaultValueAndSave.
 */
package com.evdeno.RouletteSlot;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;

public abstract class PreferencesSuper {
	protected Context mContext;
	private String mExtraSaveName;
	protected String PREF;

	public PreferencesSuper(Context pContext,String ExtraSaveName){
		mContext = pContext;
		mExtraSaveName = ExtraSaveName;
		
		// The name comes from the concrete subclass, and a suffix gives it a separate file. For
		// example, suffix "p1" turns "com.evdeno.RouletteSlot.X" into
		// "com.evdeno.RouletteSlot.X.p1".
		PREF = getClass().getName();
		if(mExtraSaveName!=null && mExtraSaveName!=""){
			PREF = PREF+"."+mExtraSaveName;
		}
	}
	protected void SaveToPreferences() {
		try{
			// Mode 0 is Context.MODE_PRIVATE, and this must be the same file name that
			// LoadFromPreferences opens.
			SharedPreferences settings = mContext.getSharedPreferences(PREF, 0);
			SharedPreferences.Editor editor = settings.edit();
			// getDeclaredFields returns only the runtime class's own fields, so inherited ones
			// such as mContext and PREF are not written. Fields of any other type are skipped.
			Field[] fields = this.getClass().getDeclaredFields();
			int j=fields.length;
			for(int i=0;i<j;i++){
				if(fields[i].getType()==int.class){
					editor.putInt(fields[i].getName(), fields[i].getInt(this));
				}else if(fields[i].getType()==boolean.class){
					editor.putBoolean(fields[i].getName(), fields[i].getBoolean(this));
				}else if(fields[i].getType()==String.class){
					editor.putString(fields[i].getName(), (String) fields[i].get(this));
				}else if(fields[i].getType()==float.class){
					editor.putFloat(fields[i].getName(), fields[i].getFloat(this));
				}
			}
			// Nothing is stored until commit. An exception on any field skips this line, so none
			// of the edits are kept.
			editor.commit();
		}catch(Exception e){
			
		}
	}
	
	//讀取資料
	protected void LoadFromPreferences(){
		try{
			SharedPreferences settings = mContext.getSharedPreferences(PREF, 0);
			Field[] fields = this.getClass().getDeclaredFields();
			int j=fields.length;
			for(int i=0;i<j;i++){
				if(fields[i].getType()==int.class){
					// A key that has never been saved loads as 0, false, "" or 0f, depending on
					// the field's type.
					fields[i].setInt(this,settings.getInt(fields[i].getName(), 0));
				}else if(fields[i].getType()==boolean.class){
					fields[i].set(this,settings.getBoolean(fields[i].getName(), false));
				}else if(fields[i].getType()==String.class){
					fields[i].set(this,settings.getString(fields[i].getName(), ""));
				}else if(fields[i].getType()==float.class){
					fields[i].setFloat(this,settings.getFloat(fields[i].getName(), 0));				
				}
			}
		}catch(Exception e){
			
		}
	}
	/**
	 * Each subclass must put its fields into a starting state and persist them.
	 */
	abstract void SetDefaultValueAndSave();	
	
}
