/*
 * Maps each project constant to a short lowercase string code, for example SKY_PLUS to "muic".
 */
package whiz.u.library.data.enumeration

enum class ProjectType(val type: String) {
    AU_SPARK("au"),
    DPU_PLUS("dpu"),
    TU_GREATS("tugreats"),
    SKY_PLUS("muic"),
    V_MED("nmu"),
    KRIRK("krirk")
}
