/*
 * Rates every password GOOD and reports only its length; "abc" gives length 3, and a null password
 * throws NullPointerException.
 */
package com.drarara.platform.idm.adapter.password;

import com.drarara.platform.idm.core.user.PasswordStrength;
import com.drarara.platform.idm.core.user.PasswordStrengthService;

public class AlwaysGoodPasswordStrengthService implements PasswordStrengthService {
    @Override
    public PasswordStrength measurePasswordStrength(String password) {
        return new PasswordStrength(password.length(), PasswordStrength.StrengthScore.GOOD);
    }
}
