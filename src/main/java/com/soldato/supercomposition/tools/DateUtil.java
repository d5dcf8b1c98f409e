package com.soldato.supercomposition.tools;

import java.util.Calendar;

public class DateUtil {

	public static String getCurrentDate() {
		Calendar instance = Calendar.getInstance();
		int year= instance.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based. There is no padding, so March gives "-3-01".
		int month= instance.get(Calendar.MONTH)+1;
		
		return String.valueOf(year)+"-"+String.valueOf(month)+"-01";
	}

}
