package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.RoomReservationListDTO
import whiz.u.library.data.remote.impl.RoomReservationApiImpl
import whiz.u.library.data.repository.RoomReservationRepository

class RoomReservationRepositoryImpl(
        private val remote: RoomReservationApiImpl
) : RoomReservationRepository {

    override fun listRoomReservations(): LiveData<DataWrapperX<RoomReservationListDTO>> {
        return object : LiveData<DataWrapperX<RoomReservationListDTO>>() {
            init {
                remote.listRoomReservations()
                        .subscribe({

                            // A null response is skipped, so the LiveData keeps its earlier value,
                            // or stays empty on first load, instead of emitting null.
                            it?.let {

                                value = it

                            }

                        },{

                        })
            }
        }
    }
}
