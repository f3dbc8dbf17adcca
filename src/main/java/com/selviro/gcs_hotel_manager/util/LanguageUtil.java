/*
 * Resolves the app language as an integer code and applies it to a Context's Resources. The code
 * comes from the saved "language" entry in SPHelper when there is one, otherwise from the system
 * default locale. setDefaultLanguage turns that code into a language tag and writes it into the
 * resources configuration. A code saved with setLanguageSetting takes effect only when
 * setDefaultLanguage runs again.
 */
package com.selviro.gcs_hotel_manager.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.LogUtils;

import java.util.Locale;

public class LanguageUtil {
	
	public static int getLanguage() {
		Locale defaultLocale = Locale.US;
		Locale l = Locale.getDefault();
		LogUtils.e("\u8bed\u8a00\u9009\u62e9\uff1a" + l.toString());
		// Locale.toString gives forms like zh_CN or en_US; uppercasing makes the prefix checks
		// ignore case, so zh_CN becomes ZH_CN and maps to 0.
		String language = l.toString().toUpperCase();
		int languageCode = 1;
		// 直接读取保存的设置，避免与getLanguageSetting互相递归
		int languageSetting = SPHelper.get("language", -1);
		if (languageSetting != -1) {
			languageCode = languageSetting;
		} else			
		if (language.startsWith("ZH")) {//简体中文
			languageCode = 0;
		} else if (language.startsWith("EN")) {//英文
			languageCode = 1;
		} 
		// Any other system language, for example fr_FR, keeps the initial 1, so English is the
		// fallback.
		return languageCode;
	}
	
	/**
	 * 更新Resources中的Configuration中的Locale
	 */
	public static void setDefaultLanguage(Context context) {		
		int languageCode = getLanguageSetting();
		if (languageCode == -1)	languageCode = getLanguage();
		String LG = Locale.ENGLISH.getLanguage();
		// Codes 0x00 to 0x16 map to language tags; an unlisted code keeps the English tag set
		// above.
		switch (languageCode) {
		case 0x00://简体中文
			LG = Locale.SIMPLIFIED_CHINESE.getLanguage();
			break;
		case 0x01://英文
			LG = Locale.ENGLISH.getLanguage();
			break;
		case 0x02://繁体中文
			LG = "zh-TW";
			break;
		case 0x03://日语
			LG = Locale.JAPANESE.getLanguage();
			break;
		case 0x04://法语
			LG = Locale.FRENCH.getLanguage();
			break;
		case 0x05://德语
			LG = Locale.GERMAN.getLanguage();
			break;
		case 0x06://意大利语
			LG = Locale.ITALIAN.getLanguage();
			break;
		case 0x07://西班牙语
			LG = "es";
			break;
		case 0x08://葡萄牙语
			LG = "pt";
			break;
		case 0x09://俄语
			LG = "ru";
			break;
		case 0x0A://捷克语
			LG = "cs";
			break;
		case 0x0B://保加利亚语
			LG = "bg";
			break;
		case 0x0C://波兰语
			LG = "pl";
			break;
		case 0x0D:
			LG = "ba";
			break;
		case 0x0E://芬兰语
			LG = "fi";
			break;
		case 0x0F://南非语
			LG = "af";
			break;
		case 0x10://馬來语
			LG = "ms";
			break;
		case 0x11://瑞典语
			LG = "sv";
			break;
		case 0x12://泰语
			LG = "th";
			break;
		case 0x13://土耳其语
			LG = "tr";
			break;
		case 0x14://乌克兰语
			LG = "uk";
			break;
		case 0x15://印尼语
			LG = "id";
			break;
		case 0x16://越南语
			LG = "vi";
			break;
		default:
			break;
		}
		// forLanguageTag parses BCP 47 tags, so "zh-TW" yields language zh with region TW, while
		// code 0 yields plain zh.
		Locale l = Locale.forLanguageTag(LG);
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		Configuration configuration = resources.getConfiguration();
		configuration.locale = l;
		resources.updateConfiguration(configuration, metrics);
	}
	
	public static int getLanguageSetting() {
		int lanSetting = SPHelper.get("language", -1);//获取已保存的语言设置
		if (lanSetting == -1) {//没有保存的设置则用系统语言
			return LanguageUtil.getLanguage();
		}
		return lanSetting;
	}
	
	public static void setLanguageSetting(int language) {
		SPHelper.put("language", language);
	}
	
}
