/*
 * Identity string built from a prefix and a left zero-padded sequence number, or taken as given
 * when a value is supplied.
 */
package xyz.calmevik.support.domain;

import xyz.calmevik.support.interfaces.SequenceGenerator;
import xyz.calmevik.support.util.StringUtils;

/**
 * 指定前缀与后续序列指定长度
 * <p>
 * 例如: SGH0010101, SGH为有意义的前缀, 0010101为序列, 不足7位补为0
 *
 */
public class RuleSequenceIdentity implements Identity<String> {

    private final String value;

    public RuleSequenceIdentity(String value, String prefix, int seqLength, SequenceGenerator sequenceGenerator) {
        if (StringUtils.isBlank(value)) {
            // The sequence generator is called only when the value is blank, so rebuilding an
            // existing id consumes no number.
            String s = String.valueOf(sequenceGenerator.generate(prefix));
            StringBuilder stringBuilder = new StringBuilder(prefix);
            // Prefix "SGH", length 7 and sequence 10101 give two zeros and "SGH0010101"; a longer
            // sequence gets no padding and is not cut.
            int max = seqLength - s.length();
            for (int i = 0; i < max; i++) {
                stringBuilder.append("0");
            }
            stringBuilder.append(s);
            this.value = stringBuilder.toString();
        } else {
            this.value = value;
        }
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean isEmpty() {
        return StringUtils.isBlank(value);
    }

}
