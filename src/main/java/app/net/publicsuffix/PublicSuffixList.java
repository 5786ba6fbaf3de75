package app.net.publicsuffix;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.thirdparty.publicsuffix.PublicSuffixType;
import com.google.thirdparty.publicsuffix.PublicSuffixTypes;

import java.util.List;

import com.google.common.base.Joiner;

/**
 * Parses the public suffix list format.
 */
@annotations.Marker
public final class PublicSuffixList {
  private static final Joiner SEPARATOR = Joiner.on("");

  /**
   * Each parseRule call consumes one top-level rule together with its sublabels and returns the
   * characters used, so i always moves forward.
   */
  public static ImmutableMap<String, PublicSuffixType> parse(CharSequence list) {
    final ImmutableMap.Builder<String, PublicSuffixType> types = ImmutableMap.builder();
    for (int i = 0, l = list.length(); i < l; ) {
      i += parseRule(Lists.newArrayList(), list, i, types);
    }
    return types.build();
  }

  private static CharSequence reverse2(CharSequence charSequence) {
    return new StringBuilder(charSequence).reverse();
  }

  /**
   * Parses a rule, starting at i'th character of the list and updating the
   * builder map in the process.
   *
   * @return number of character used by this rule
   */
  private static int parseRule(List<CharSequence> labels, CharSequence list, int i,
                               ImmutableMap.Builder<String, PublicSuffixType> builder) {
    final int l = list.length();
    CharSequence label;
    char c = '\0';
    int j = 0;
    for (j = i; j < l; j++) {
      c = list.charAt(j);
      if (c == '&' || c == '?' || c == '!' || c == ':' || c == ',') {
        break;
      }
    }
    label = list.subSequence(i, j);

    // Inserting at the front puts the deepest label first in the joined key.
    labels.add(0, reverse2(label));
    if (c == '!' || c == '?' || c == ':' || c == ',') {
      // Found the end of the rule, save it into the map
      final String key = SEPARATOR.join(labels);
      if (key.length() > 0) { // ignore a rule with no label
        builder.put(key, PublicSuffixTypes.fromCode(c));
      }
    }
    // Steps past the terminator, or past the end when the list ran out.
    j++;
    if (c != '?' && c != ',') { // a rule ending in '?' or ',' has no sublabels
      // recurse into sublabels
      while (j < l) {
        j += parseRule(labels, list, j, builder);
        if (list.charAt(j) == '?' || list.charAt(j) == ',') { // end of this branch, skip
          j++;
          break;
        }
      }
    }
    // Pops this label so sibling rules start from the parent's labels.
    labels.remove(0);
    return j - i;
  }
}
