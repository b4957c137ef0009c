/*
 * Measures password strength with the zxcvbn library and converts the result into a
 * PasswordStrength. That result holds the measured password's length and zxcvbn's score, mapped
 * through StrengthScore.valueOf.
 */
package com.drarara.platform.idm.adapter.password;

import com.nulabinc.zxcvbn.Strength;
import com.nulabinc.zxcvbn.Zxcvbn;
import com.drarara.platform.idm.core.user.PasswordStrength;
import com.drarara.platform.idm.core.user.PasswordStrengthService;

import java.util.Objects;

/**
 * {@link PasswordStrengthService} based on {@link Zxcvbn} password strength calculator
 */
public class ZxcvbnPasswordStrengthService implements PasswordStrengthService {

    @Override
    public PasswordStrength measurePasswordStrength(String password) {
        // A new Zxcvbn is created for each measurement; a null password throws before measuring.
        return toPasswordStrength(new Zxcvbn().measure(Objects.requireNonNull(password)));
    }

    private PasswordStrength toPasswordStrength(Strength strength) {
        // zxcvbn scores run from 0 to 4; the mapping of that number is left to
        // StrengthScore.valueOf.
        return new PasswordStrength(strength.getPassword().length(), PasswordStrength.StrengthScore.valueOf(strength.getScore()));
    }

}
