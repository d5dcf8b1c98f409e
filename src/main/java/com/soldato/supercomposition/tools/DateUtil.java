package com.soldato.supercomposition.tools;

import java.util.Calendar;

public class DateUtil {

	public static String getCurrentDate() {
		Calendar instance = Calendar.getInstance();
		int year= instance.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based. There is no padding, so March 5th gives "-3-5".
		int month= instance.get(Calendar.MONTH)+1;
		int day= instance.get(Calendar.DAY_OF_MONTH);
		
		return String.valueOf(year)+"-"+String.valueOf(month)+"-"+String.valueOf(day);
	}

}
