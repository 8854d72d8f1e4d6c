package whiz.u.library.data.enumeration

/**
 * Ballot choices as letters; ABSTENTION is coded D, not A.
 */
enum class ElectionVotingCode(val code: String) {
    APPROVE("A"),
    NOT_APPROVE("N"),
    ABSTENTION("D")
}
