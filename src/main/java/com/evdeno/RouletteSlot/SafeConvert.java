/*
 * Converts any object, via toString, to long, float or int, returning the caller's default on null
 * input or when parsing fails. It also wraps Thread.sleep.
 */
package com.evdeno.RouletteSlot;

import android.util.Log;

public class SafeConvert {
		public static long toLong(Object TestObj,long DefaultValue){
		String TestString=null;
		long ReturnValue=DefaultValue;
		try{
			if(TestObj!=null){
				TestString=TestObj.toString();
				if(TestObj!=""){
					// Only toLong drops everything from the first dot. For example, "12.9" becomes
					// "12", giving 12, and "-3.7" gives -3.
					int PointIndex = TestString.indexOf(".");
					if(PointIndex != -1){
						TestString=TestString.substring(0,PointIndex);
					}
					// Text that is still not an integer, such as "abc" or "1e5", throws here and
					// the default is returned.
					ReturnValue = Long.parseLong(TestString);
				}
			}
		}catch(Exception e){	/*Nothing*/ }
		return ReturnValue;
	}
	
	public static float toFloat(Object TestObj,float DefaultValue){
		String TestString=null;
		float ReturnValue=DefaultValue;
		try{
			if(TestObj!=null){
				TestString=TestObj.toString();
				if(TestObj!=""){
					ReturnValue = Float.parseFloat(TestString);
				}
			}
		}catch(Exception e){	/*Nothing*/ }
		return ReturnValue;
	}

	public static int toInt(Object TestObj,int DefaultValue){
		String TestString=null;
		int ReturnValue=DefaultValue;
		try{
			if(TestObj!=null){
				TestString=TestObj.toString();
				if(TestObj!=""){
					// There is no dot handling here, so "12.9" or a value beyond the int range
					// returns DefaultValue.
					ReturnValue = Integer.parseInt(TestString);
				}
			}
		}catch(Exception e){	/*Nothing*/ }
		return ReturnValue;
	}
	
	public static void Sleep(long milliseconds){
		try {
			Thread.sleep(milliseconds);
		} catch (InterruptedException e) {
			// When the sleep is interrupted it ends early, and the interruption is only logged.
			Log.e("Error", e.getMessage());
		}
		
	}

}
