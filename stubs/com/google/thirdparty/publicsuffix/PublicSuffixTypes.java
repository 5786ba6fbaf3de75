// Bridge into guava's com.google.thirdparty.publicsuffix package: PublicSuffixType.fromCode(char) is
// package-private in guava, and app/net/publicsuffix/PublicSuffixList (a copy of guava's trie parser) calls it.
package com.google.thirdparty.publicsuffix;

public final class PublicSuffixTypes {
  private PublicSuffixTypes() {}

  public static PublicSuffixType fromCode(char code) {
    return PublicSuffixType.fromCode(code);
  }
}
