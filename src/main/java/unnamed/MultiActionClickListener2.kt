/*
 * Routes a tap by checkDefaultCall. Some modes invoke p1 as a callback with p2 or a field of p2.
 * Others pass p1, p2 and the clicked view to a static handler on a widget. The casts to lambda
 * types are checked only as functions, so a wrong pairing can fail when the lambda is invoked.
 */
package unnamed

import android.view.View
import whiz.u.library.data.entity.AnnouncementChannel
import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.widget.class_member.ClassMemberAdapter
import whiz.u.library.widget.collaboration.class_shared_section.ClassMemberSectionView
import whiz.u.library.widget.event.create_event.EventManagementView
import whiz.u.library.widget.menu.menu_fragment.menu_profile.MenuStudentProfileView

class MultiActionClickListener2(private val p1:Any, private val p2:Any, private val checkDefaultCall:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when(checkDefaultCall){
            0->{
                (p1 as (AttendanceClassMember)->Unit).invoke(p2 as AttendanceClassMember)
            }

            1->{
                ClassMemberSectionView.onSectionTitleClick(p1 as ClassMemberSectionView, p2 as ClassMemberAdapter.SectionMemberItem, v)
            }

            2->{
                (p1 as (Attachment)->Unit).invoke(p2 as Attachment)
            }

            3->{
                EventManagementView.onActionClick(p1 as EventManagementView, p2 as (String, String) -> Unit, v)
            }

            // Mode 4 passes only the channel string of the AnnouncementChannel.
            4->{
                (p1 as (String)->Unit).invoke((p2 as AnnouncementChannel).channel)
            }


            else->{
                // Any other value, including one out of range, goes to the student-image handler.
                // Here p1 may be null.
                MenuStudentProfileView.onStudentImageClick(p1 as ((MenuStudentProfileView)->Unit)?, p2 as MenuStudentProfileView, v)
            }
        }


    }
}
