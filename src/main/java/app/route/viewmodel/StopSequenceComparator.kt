package app.route.viewmodel

import lat.elsistema.driver.core.data.remote.dto.StopDto

/** Orden de las paradas de una ruta por su número de secuencia. */
class StopSequenceComparator : Comparator<StopDto> {
    /**
     * sortedWith is stable, so stops with equal sequence keep their incoming order.
     */
    override fun compare(a: StopDto, b: StopDto): Int = compareValues(a.sequence, b.sequence)
}
