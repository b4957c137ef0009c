package com.drarara.platform.idm.core.login.sync;

import com.drarara.platform.idm.core.config.idp.ProfileProperty;
import com.drarara.platform.idm.core.user.DisplaySettings;
import com.drarara.platform.idm.core.user.Language;

import javax.annotation.Nullable;

/**
 * Fallback, default, value for users' profile properties. 
 */
public class FallbackProfilePropertyValueProvider {

	/**
	 * Retrieves fallback value for some property. <br/>
	 * Will always return defined values for {@link ProfileProperty#LANGUAGE},
	 * {@link ProfileProperty#TIMEZONE}, {@link ProfileProperty#DATE_FORMAT},
	 * {@link ProfileProperty#DATE_TIME_FORMAT}, {@link ProfileProperty#DECIMAL_SEPARATOR},
	 * {@link ProfileProperty#THOUSAND_SEPARATOR} and {@link ProfileProperty#DENSITY_MODE}.
	 * 
	 * @param profileProperty Profile property to get fallback value for.
	 * @param userLanguage    User language, needed to provide correct fallback language, 
	 * 						  and for other properties as they might be language dependent.
	 * 
	 * @return Fallback value for the requested profile property, or <code>null</code>
	 * 		   if cannot reasonably defined a fallback value.
	 */
	@Nullable
	public Object getFallbackValue(final ProfileProperty profileProperty, final Language userLanguage) {
		// userLanguage must not be null: every case except the default dereferences it or returns
		// it.
		switch( profileProperty ) {
			case LANGUAGE:
				// The caller passes a language built from the browser locale here, so the fallback
				// language is that locale.
				return userLanguage;				
			case TIMEZONE:
				// Each display case builds a fresh fallback settings object for the language's
				// locale and takes a single field from it.
				return DisplaySettings.fallbackDisplaySettings(userLanguage.toLocale()).getTimezone();
			case DATE_FORMAT : 
				return DisplaySettings.fallbackDisplaySettings(userLanguage.toLocale()).getDateFormat();
			case DATE_TIME_FORMAT : 
				return DisplaySettings.fallbackDisplaySettings(userLanguage.toLocale()).getDateTimeFormat();
			case DECIMAL_SEPARATOR : 
				return DisplaySettings.fallbackDisplaySettings(userLanguage.toLocale()).getDecimalSeparator();
			case THOUSAND_SEPARATOR : 
				return DisplaySettings.fallbackDisplaySettings(userLanguage.toLocale()).getThousandSeparator();
			case DENSITY_MODE : 
				return DisplaySettings.fallbackDisplaySettings(userLanguage.toLocale()).getDensityMode();
			// Personal information and avatar image have no fallback; null lets the selector fall
			// back on other candidates or leave the value empty.
			default:
				return null;
				
		}
	}
	
}
