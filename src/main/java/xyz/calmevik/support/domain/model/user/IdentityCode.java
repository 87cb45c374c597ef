/*
 * Validated identity card number that derives gender, birth date and age from fixed character
 * positions. An empty instance from the no-argument constructor makes all three derived values
 * null.
 */
package xyz.calmevik.support.domain.model.user;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import xyz.calmevik.support.domain.GenericValueObject;
import xyz.calmevik.support.exception.Assert;
import xyz.calmevik.support.util.StringUtils;

/**
 * 身份证号码值对象
 *
 */
@GenericValueObject.Name("身份证号码")
public final class IdentityCode extends GenericValueObject<String> {

    public IdentityCode() {
        this.value = "";
    }

    public IdentityCode(String value) {
        super(value);
        // Accepts 18 characters: six digits not starting with 0, a year, a month, a day, three
        // digits and a final digit or X.
        boolean matches = value.matches("^[1-9]\\d{5}(18|19|20|(3\\d))\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$");
        Assert.DOMAIN_VALIDATION.isTrue(matches, "身份证号码格式不正确");
    }

    /**
     * 获取性别
     *
     * @return 性别, null表示未知
     */
    public Gender getGender() {
        if (StringUtils.isNotBlank(value)) {
            // The digit at index 16 decides: even gives FEMALE, and an odd digit such as 3 gives
            // MALE.
            return Integer.parseInt(value.substring(16).substring(0, 1)) % 2 == 0 ? Gender.FEMALE : Gender.MALE;
        }

        return null;
    }

    /**
     * 获取出生日期
     *
     * @return 出生日期
     */
    public LocalDate getBirthDate() {
        if (StringUtils.isNotBlank(value)) {
            // Characters 6 to 13 are read as yyyyMMdd.
            return LocalDate.parse(value.substring(6).substring(0, 8), DateTimeFormatter.ofPattern("yyyyMMdd"));
        }
        return null;
    }

    /**
     * 获取年龄(周岁)
     *
     * @return 年龄
     */
    public Integer getAge() {
        if (StringUtils.isNotBlank(value)) {
            return (int) ChronoUnit.YEARS.between(this.getBirthDate(), LocalDate.now());
        }
        return null;
    }

}
