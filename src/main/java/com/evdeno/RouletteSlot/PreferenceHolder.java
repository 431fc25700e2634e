package com.evdeno.RouletteSlot;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Persists the subclass's own non-final int, boolean, String and float fields, each under its
 * field name. Other field types are ignored.
 */
public abstract class PreferenceHolder {
	protected Context mContext;
	protected String PREF;
	private String mExtraSaveName;
	
	public PreferenceHolder(Context context, String extraSaveName)
	{
		mContext = context;
		mExtraSaveName = extraSaveName;
		PREF = getClass().getName();		
		// A non-empty suffix gives instances of one class separate preference files. A null or
		// empty suffix shares the class-named file.
		if(mExtraSaveName != null && mExtraSaveName.length() != 0)			
			PREF += "." +mExtraSaveName;
	}
	
	/**
	 * Missing keys load as 0, false, "" or 0f. Any exception ends the loop silently, and fields
	 * after that point keep their current values.
	 */
	protected void LoadFromPreferences(){
		try
		{
			SharedPreferences prefs = mContext.getSharedPreferences(PREF, Context.MODE_PRIVATE);
			// getDeclaredFields sees only the concrete class, so inherited fields, including this
			// class's own, are never stored.
			Field[] fields = this.getClass().getDeclaredFields();
			for(int i=0; i< fields.length; i++)
			{
				int access = fields[i].getModifiers();
				// Final fields are skipped in both load and save, so constants never reach the
				// file.
				if(Modifier.isFinal(access))
					continue;
				if(fields[i].getType() == int.class) 
					fields[i].setInt(this, prefs.getInt(fields[i].getName(), 0));
				else if(fields[i].getType() == boolean.class) 
					fields[i].set(this, prefs.getBoolean(fields[i].getName(), false));
				else if(fields[i].getType() == String.class) 
					fields[i].set(this, prefs.getString(fields[i].getName(), ""));
				else if(fields[i].getType() == float.class) 
					fields[i].setFloat(this, prefs.getFloat(fields[i].getName(), 0));
			}						
		}
		catch(Exception ex)
		{
			
		}
	}
	
	abstract void SetDefaultValueAndSave();
	
	protected void SaveToPreferences(){
		try
		{
			SharedPreferences prefs = mContext.getSharedPreferences(PREF, Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = prefs.edit();		
			Field[] fields = this.getClass().getDeclaredFields();
			for(int i=0; i< fields.length; i++)
			{
				int access = fields[i].getModifiers();
				if(Modifier.isFinal(access))
					continue;
				if(fields[i].getType() == int.class) 
					edit.putInt(fields[i].getName(), fields[i].getInt(this));
				else if(fields[i].getType() == boolean.class) 
					edit.putBoolean(fields[i].getName(), fields[i].getBoolean(this));
				else if(fields[i].getType() == String.class) 
					edit.putString(fields[i].getName(), (String) fields[i].get(this));
				else if(fields[i].getType() == float.class) 
					edit.putFloat(fields[i].getName(), fields[i].getFloat(this));
			}				
			// commit writes synchronously before returning.
			edit.commit();
		}
		catch(Exception ex)
		{
		}		
	}
}
