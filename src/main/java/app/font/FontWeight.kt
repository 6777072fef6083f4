package app.font

/**
 * The thickness of the glyphs used to render the text.
 */
class FontWeight(
  /** The thickness of the glyphs represent on a scale from 1 to 1000.  */
  val weight: Int
) : Comparable<FontWeight> {
  init {
    // Accepts 1 through 1000 inclusive; 0 or 1001 throws IllegalArgumentException.
    require(1 <= weight && weight < 1001) { "Font weight can be in range [1, 1000]. Current value: $weight" }
  }

  /**
   * Orders by the number alone, so it agrees with equals and hashCode.
   */
  override fun compareTo(other: FontWeight): Int {
    return weight.compareTo(other.weight)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FontWeight) return false
    return weight == other.weight
  }

  override fun hashCode(): Int {
    return weight
  }

  override fun toString(): String {
    return "FontWeight(weight=$weight)"
  }

  companion object {
    /**
     * Thin, the least thick
     */
    val THIN = FontWeight(100)

    /**
     * Extra light weight
     */
    val EXTRA_LIGHT = FontWeight(200)

    /**
     * Light weight
     */
    val LIGHT = FontWeight(300)

    /**
     * Normal weight
     */
    val NORMAL = FontWeight(400)

    /**
     * Medium weight
     */
    val MEDIUM = FontWeight(500)

    /**
     * Semi Bold weight
     */
    val SEMI_BOLD = FontWeight(600)

    /**
     * Bold weight
     */
    val BOLD = FontWeight(700)

    /**
     * Extra Bold weight
     */
    val EXTRA_BOLD = FontWeight(800)

    /**
     * Black weight, the thickest
     */
    val BLACK = FontWeight(900)

    /**
     * Each _REF names the same instance as its constant, so === holds between them.
     */
    val THIN_REF = THIN
    val EXTRA_LIGHT_REF = EXTRA_LIGHT
    val LIGHT_REF = LIGHT
    val NORMAL_REF = NORMAL
    val MEDIUM_REF = MEDIUM
    val SEMI_BOLD_REF = SEMI_BOLD
    val BOLD_REF = BOLD
    val EXTRA_BOLD_REF = EXTRA_BOLD
    val BLACK_REF = BLACK

    /**
     * Listed from thinnest to thickest, 100 to 900 in steps of 100.
     */
    val ALL_WEIGHTS = listOf(
      THIN_REF,
      EXTRA_LIGHT_REF,
      LIGHT_REF,
      NORMAL_REF,
      MEDIUM_REF,
      SEMI_BOLD_REF,
      BOLD_REF,
      EXTRA_BOLD_REF,
      BLACK_REF
    )
  }
}
