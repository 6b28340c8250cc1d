/*
 * Saves roads with their municipality and zone stretches through GenZonaDelegate. It then checks
 * the message and value strings of the stretches read back, that an edit replaces both stretch
 * sets, and the order and filters of the road searches. The municipio and zona helpers save real
 * rows and reload them by the returned id, so stretches point at stored objects. carretera only
 * builds an unsaved road with empty sets. Each test's names begin with its own CTn prefix, so its
 * searches see only its rows.
 */
package es.renrevex.sotileza.commons.web.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.renrevex.sotileza.commons.Contexto;
import es.renrevex.sotileza.commons.business.vo.GenCarreteraMuniVO;
import es.renrevex.sotileza.commons.business.vo.GenCarreteraVO;
import es.renrevex.sotileza.commons.business.vo.GenCarreteraZonaVO;
import es.renrevex.sotileza.commons.business.vo.GenCuadrillaVO;
import es.renrevex.sotileza.commons.business.vo.GenMunicipioVO;
import es.renrevex.sotileza.commons.business.vo.GenZonaVO;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/**
 * Roads with their municipality and zone stretches. Road names start with the test's own
 * prefix.
 */
public class CarreteraTest {

	private final GenZonaDelegate zonas = Contexto.bean(GenZonaDelegate.class);
	private final GenMunicipioDelegate municipios = Contexto.bean(GenMunicipioDelegate.class);

	private GenMunicipioVO municipio(String nombre) {
		GenMunicipioVO m = new GenMunicipioVO();
		m.setNombre(nombre);
		// newGenMunicipio returns the new id, and reading the municipality back gives a VO that
		// carries the stored id.
		return municipios.getGenMunicipio(municipios.newGenMunicipio(m));
	}

	private GenZonaVO zona(String nombre) {
		GenZonaVO z = new GenZonaVO();
		z.setNombre(nombre);
		// The zone is given an empty cuadrilla set rather than null before it is saved.
		z.setGenCuadrillas(new HashSet<GenCuadrillaVO>());
		return zonas.getGenZona(zonas.newGenZona(z));
	}

	/**
	 * This helper is overloaded by stretch type. The Double bounds may be null, as for an
	 * open-ended zone stretch.
	 */
	private static GenCarreteraMuniVO tramo(GenMunicipioVO m, Double desde, Double hasta) {
		GenCarreteraMuniVO t = new GenCarreteraMuniVO();
		t.setMunicipio(m);
		t.setKilometrico_desde(desde);
		t.setKilometrico_hasta(hasta);
		return t;
	}

	private static GenCarreteraZonaVO tramo(GenZonaVO z, Double desde, Double hasta) {
		GenCarreteraZonaVO t = new GenCarreteraZonaVO();
		t.setZona(z);
		t.setKilometrico_desde(desde);
		t.setKilometrico_hasta(hasta);
		return t;
	}

	/** A road with no stretches yet, not saved. */
	private static GenCarreteraVO carretera(String nombre, String descripcion) {
		GenCarreteraVO c = new GenCarreteraVO();
		c.setNombre(nombre);
		c.setDescripcion(descripcion);
		c.setMunicipios(new HashSet<GenCarreteraMuniVO>());
		c.setZonas(new HashSet<GenCarreteraZonaVO>());
		return c;
	}

	@Test
	public void carreteraNuevaConTramos() {
		GenMunicipioVO m = municipio("CT1 Municipio");
		GenCarreteraVO c = carretera("CT1", "Costa");
		c.getMunicipios().add(tramo(m, 0.0, 12.5));
		// This zone stretch has no end kilometre.
		c.getZonas().add(tramo(zona("CT1 Zona"), 3.25, null));
		Long id = zonas.newGenCarretera(c);

		GenCarreteraVO leida = zonas.getGenCarretera(id);
		GenCarreteraMuniVO tm = leida.getMunicipios().iterator().next();
		// The message is a space, the road's name and description joined by " - ", then the bounds
		// in brackets. The bounds use three decimals and a decimal comma, so 0.0 and 12.5 become
		// 0,000 and 12,500.
		assertEquals(" CT1 - Costa [ 0,000 - 12,500 ]", tm.getCadenaMensaje());
		// getValores joins the stretch id, the municipality id and the two formatted bounds with
		// "#".
		assertEquals(tm.getId() + "#" + m.getIdMunicipio() + "#0,000#12,500", tm.getValores());
		GenCarreteraZonaVO tz = leida.getZonas().iterator().next();
		// A null end prints as nothing, leaving "[ 3,250 -  ]".
		assertEquals(" CT1 - Costa [ 3,250 -  ]", tz.getCadenaMensaje());
	}

	@Test
	public void editarCarreteraConservaAnadeYQuitaTramos() {
		GenMunicipioVO a = municipio("CT2 A");
		GenMunicipioVO b = municipio("CT2 B");
		GenMunicipioVO nuevo = municipio("CT2 C");
		GenCarreteraVO c = carretera("CT2", null);
		c.getMunicipios().add(tramo(a, 0.0, 5.0));
		c.getMunicipios().add(tramo(b, 5.0, 9.0));
		c.getZonas().add(tramo(zona("CT2 Zona"), 0.0, 9.0));
		Long id = zonas.newGenCarretera(c);

		GenCarreteraVO leida = zonas.getGenCarretera(id);
		leida.setDescripcion("Editada");
		// Loops over a copy, so removing from the road's own set cannot break the loop with
		// ConcurrentModificationException.
		for (GenCarreteraMuniVO t : new HashSet<GenCarreteraMuniVO>(leida.getMunicipios())) {
			if (t.getMunicipio().getIdMunicipio().equals(b.getIdMunicipio())) {
				leida.getMunicipios().remove(t);
			}
		}
		leida.getMunicipios().add(tramo(nuevo, 9.0, 11.5));
		// Clearing the zones checks that an edit deletes stretches no longer in the set.
		leida.getZonas().clear();
		zonas.editGenCarretera(leida);

		GenCarreteraVO editada = zonas.getGenCarretera(id);
		assertEquals("Editada", editada.getDescripcion());
		assertTrue(editada.getZonas().isEmpty());
		// Two municipality stretches remain: A is kept and C is added, while B's stretch is gone.
		assertEquals(2, editada.getMunicipios().size());
		for (GenCarreteraMuniVO t : editada.getMunicipios()) {
			Integer idm = t.getMunicipio().getIdMunicipio();
			assertTrue(idm.equals(a.getIdMunicipio()) || idm.equals(nuevo.getIdMunicipio()));
		}
	}

	@Test
	public void busquedaOrdenadaYBorrado() {
		GenMunicipioVO m = municipio("CT3 Municipio");
		GenCarreteraVO b = carretera("CT3-B", "Sur");
		b.getMunicipios().add(tramo(m, 1.0, 2.0));
		Long idB = zonas.newGenCarretera(b);
		zonas.newGenCarretera(carretera("CT3-A", "Norte"));
		zonas.newGenCarretera(carretera("CT3-A", "Este"));
		GenCarreteraVO p = new GenCarreteraVO();
		// The lower-case "ct3-" still finds the upper-case names, so the name match ignores case.
		p.setNombre("ct3-");
		List<GenCarreteraVO> lista = zonas.findGenCarretera(p);
		assertEquals(3, lista.size());
		// The results are ordered, so CT3-B comes after both CT3-A roads.
		assertEquals("CT3-B", lista.get(2).getNombre());
		// "su" matches only the "Sur" description while the ct3- name filter still applies, so
		// both filters act together.
		p.setDescripcion("su");
		assertEquals(idB, zonas.findGenCarretera(p).get(0).getIdcarretera());

		p.setDescripcion(null);
		lista = zonas.findCarreterasOrdenadas(p);
		// Here each description comes back as the name and description joined by a space, sorted:
		// "CT3-A Este", then "CT3-A Norte", then "CT3-B Sur".
		assertEquals("CT3-A Este", lista.get(0).getDescripcion());
		assertEquals("CT3-A Norte", lista.get(1).getDescripcion());
		assertEquals("CT3-B Sur", lista.get(2).getDescripcion());

		zonas.deleteGenCarretera(idB);
		// A deleted road reads back as null rather than throwing.
		assertNull(zonas.getGenCarretera(idB));
		p.setNombre("CT3-B");
		assertTrue(zonas.findGenCarretera(p).isEmpty());
	}
}
